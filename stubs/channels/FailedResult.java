// Stand-in for kotlinx-coroutines' ChannelResult.Failed: a send or receive that did not happen.
package channels;

public class FailedResult {
}
