// Stand-in for the shrunk image loader's fail reason, which the code only hands on.
package com.c.a.b.a;

public final class b {
}
