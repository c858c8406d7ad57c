package app.dispatch;

import media.Timeline;

/** A callback to be notified of events. */
public interface EventCallback {

  /**
   * Called with the source of an event and a Timeline.
   */
  void onEvent(EventSource listener, Timeline eventFlags);
}
