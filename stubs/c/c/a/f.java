// Stand-in for the push agent's options.
package c.c.a;

public class f {
	public void a(int[] messages) {
	}

	public void a(long intervalMillis) {
	}

	public void a(int value) {
	}

	public void a(boolean value) {
	}

	public void b(boolean value) {
	}

	public void b(int iconId) {
	}

	public void c(int smallIconId) {
	}

	public void d(int titleId) {
	}

	public void a(Class<?> target) {
	}
}
