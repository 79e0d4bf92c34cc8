// Stand-in for a reactive-streams library's Consumer.
package unnamed;

public interface ValueConsumer<T> {
    void accept(T value) throws Exception;
}
