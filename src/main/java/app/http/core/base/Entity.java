/*
 * An interface for content read through an InputStream, with a flag for whether that content is
 * streamed.
 */
package app.http.core.base;

import java.io.IOException;
import java.io.InputStream;

public interface Entity {
	boolean isStreaming();

	InputStream getContent() throws IOException;
}
