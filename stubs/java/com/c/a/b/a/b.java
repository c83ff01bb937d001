// Stand-in for the shrunk image loader's fail reason: holds Universal Image Loader's.
package com.c.a.b.a;

import com.nostra13.universalimageloader.core.assist.FailReason;

public final class b {
	public final FailReason a;

	public b(FailReason a) {
		this.a = a;
	}
}
