// Stand-in for the ijoysoft ad SDK's AdMob unit list.
package com.ijoysoft.adv.a;

public class j extends com.ijoysoft.adv.b.d.a_2 {
}
