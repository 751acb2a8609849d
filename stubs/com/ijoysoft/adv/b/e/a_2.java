// Stand-in for the ijoysoft ad SDK's listener type.
package com.ijoysoft.adv.b.e;

public interface a_2 {
}
