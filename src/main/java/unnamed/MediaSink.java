package unnamed;

public interface MediaSink {

    boolean isReady();

    void setConfig(MediaConfig config);

    void flush();

    void setListener(MediaListener listener);

    void setVolume(int volume);

    void release();
}
