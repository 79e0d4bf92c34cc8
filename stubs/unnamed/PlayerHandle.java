// Stand-in for the ads SDK's internal video player handle.
package unnamed;

public interface PlayerHandle {
    void release();
}
