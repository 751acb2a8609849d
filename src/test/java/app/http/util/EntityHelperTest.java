/*
 * Tests EntityHelper.consume and toBytes using anonymous Entity instances. consume must close the
 * content only when the entity is streaming. toBytes must encode with the named charset and fall
 * back to the platform default on an unknown name. It must also reject null data, or a null or
 * blank charset, with these exact messages.
 */
package app.http.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.http.core.base.Entity;

import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;

public class EntityHelperTest {
	/**
	 * Builds an Entity fixed to the given flag; getContent hands back the same stream object on
	 * every call.
	 */
	private static Entity entity(final boolean streaming, final InputStream content) {
		return new Entity() {
			@Override
			public boolean isStreaming() {
				return streaming;
			}

			@Override
			public InputStream getContent() {
				return content;
			}
		};
	}

	@Test
	public void consumeClosesOnlyAStreamingEntitysStream() throws IOException {
		// A one-element array, so the anonymous stream's close can record into a variable the test
		// can read.
		final boolean[] closed = new boolean[1];
		InputStream content = new InputStream() {
			@Override
			public int read() {
				// Returns -1 at once, so the stream is empty and only close matters.
				return -1;
			}

			@Override
			public void close() {
				closed[0] = true;
			}
		};
		// Non-streaming goes first with the same stream; in the other order the flag would already
		// be true and the assertFalse would prove nothing.
		EntityHelper.consume(entity(false, content));
		assertFalse(closed[0]);
		EntityHelper.consume(entity(true, content));
		assertTrue(closed[0]);
	}

	@Test
	public void toBytesEncodesAndFallsBackOnAnUnknownCharset() {
		// In UTF-16BE, U+00E9 is the two bytes 0x00 then 0xe9, which shows the named charset was
		// used rather than the default.
		assertArrayEquals(new byte[] {0, (byte) 0xe9}, EntityHelper.toBytes("\u00e9", "UTF-16BE"));
		// The expected bytes come from the platform default charset, so this holds whatever that
		// default is.
		assertArrayEquals("\u00e9".getBytes(), EntityHelper.toBytes("\u00e9", "no-such-charset"));
	}

	/**
	 * fail() throws AssertionError, not IllegalArgumentException, so it escapes the catch and
	 * fails the test when no exception comes.
	 */
	private static void assertRejected(String message, String data, String charset) {
		try {
			EntityHelper.toBytes(data, charset);
			fail();
		} catch (IllegalArgumentException e) {
			assertEquals(message, e.getMessage());
		}
	}

	@Test
	public void toBytesRejectsNullInputAndANullOrBlankCharset() {
		assertRejected("Input may not be null", null, "UTF-8");
		assertRejected("Charset may not be null", "a", null);
		// A single space is reported as empty, so blank text is rejected and not only the empty
		// string.
		assertRejected("Charset may not be empty", "a", " ");
	}
}
