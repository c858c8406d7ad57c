package app.tags;

import app.tasks3.Message;

/**
 * Receives {@link Message} instances.
 */
public interface MessageSink {

    /**
     * Dispatches the given message.
     *
     * @param message the message to dispatch
     */
    void dispatch(Message message);

}
