/*
 * Contract for an output sink covering readiness, configuration, flushing, listener, volume and
 * release.
 */
package unnamed;

public interface MediaSink {

    boolean isReady();

    void setConfig(Object config);

    void flush();

    void setListener(Object listener);

    void setVolume(int volume);

    void release();
}
