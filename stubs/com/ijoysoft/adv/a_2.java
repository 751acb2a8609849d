// Stand-in for the ijoysoft ad SDK's configuration: it keeps the units and accepts the display switches.
package com.ijoysoft.adv;

public class a_2 {
	com.ijoysoft.adv.b.d.a_2 units;

	public void a(com.ijoysoft.adv.b.d.a_2 units) {
		this.units = units;
	}

	public void a(float value) {
	}

	public void a(boolean value) {
	}

	public void b(boolean value) {
	}

	public void c(boolean value) {
	}

	public void d(boolean value) {
	}

	public void e(boolean value) {
	}

	public void f(boolean value) {
	}

	public void g(boolean value) {
	}

	public void h(boolean value) {
	}

	public void i(boolean value) {
	}

	public void j(boolean value) {
	}
}
