// Stand-in for the ijoysoft app wall's configuration.
package com.ijoysoft.appwall;

public class k {
}
