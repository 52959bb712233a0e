package app.audio;

/**
 * What an AAC AudioSpecificConfig describes: sample rate, channel count and codec string.
 */
public final class AacConfig {
    public final int sampleRate;
    public final int channelCount;
    /**
     * All three are fixed at construction; no range is checked here.
     */
    public final String codecs;

    public AacConfig(int sampleRate, int channelCount, String codecs) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.codecs = codecs;
    }
}
