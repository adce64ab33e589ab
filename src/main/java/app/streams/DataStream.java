package app.streams;

import kotlinx.coroutines.flow.Flow;

/**
 * The store's values as a kotlinx Flow.
 */
public interface DataStream extends Flow {
}
