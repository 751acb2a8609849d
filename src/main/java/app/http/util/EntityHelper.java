/*
 * Releases an entity's content stream and encodes strings into bytes with a named charset.
 */
package app.http.util;

import com.ijoysoft.adv.Validate;

import app.http.core.base.Entity;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public final class EntityHelper {
	/**
	 * Null and non-streaming entities are left untouched; for a streaming one only its content
	 * stream is closed, and any IOException from close reaches the caller.
	 */
	public static void consume(final Entity entity) throws IOException {
        if (entity == null) {
            return;
        }
        if (entity.isStreaming()) {
            final InputStream instream = entity.getContent();
            if (instream != null) {
                instream.close();
            }
        }
    }
	
	public static byte[] toBytes(String data, String charset) {
        Validate.checkNotNull(data, "Input");
        if (charset == null ) {
            throw new IllegalArgumentException("Charset may not be null");
        }
        if (!Validate.isBlank(charset)) {
            try {
                return data.getBytes(charset);
            } catch (UnsupportedEncodingException e) {
                // An unsupported charset name falls back to the platform default encoding instead
                // of failing.
                return data.getBytes();
            }
        }
        throw new IllegalArgumentException("Charset may not be empty");
    }
}
