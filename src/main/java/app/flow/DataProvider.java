/*
 * Contract for a source that exposes a DataStream and runs a transform under a given continuation.
 */
package app.flow;

import app.coroutine.Resumable;
import app.functions.TwoArgFunction;
import app.streams.DataStream;

public interface DataProvider {
	DataStream getData();

	Object process(TwoArgFunction transform, Resumable continuation);
}
