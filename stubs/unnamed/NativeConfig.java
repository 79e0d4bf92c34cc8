// Stand-in for the Google Mobile Ads SDK's NativeAdOptions.
package unnamed;

public class NativeConfig {
    public final VideoConfig videoConfig;

    private NativeConfig(Builder builder) {
        this.videoConfig = builder.videoConfig;
    }

    public static class Builder {
        public VideoConfig videoConfig;

        public NativeConfig build() {
            return new NativeConfig(this);
        }
    }
}
