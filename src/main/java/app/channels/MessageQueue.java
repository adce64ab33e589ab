package app.channels;

import channels.MessageChannel;

/**
 * The queue's type as the completion handlers see it; BufferedQueue holds the body.
 */
public interface MessageQueue extends MessageChannel {
}
