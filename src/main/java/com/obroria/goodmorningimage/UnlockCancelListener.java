/*
 * Handles the Cancel button of the unlock dialog that the image grid shows for locked entries; its
 * constructor stores the grid fragment.
 */
package com.obroria.goodmorningimage;

import android.content.DialogInterface;

final class UnlockCancelListener implements DialogInterface.OnClickListener {
final ImageGridFragment imageGridFragment;

	UnlockCancelListener(ImageGridFragment imageGridFragment) {
		this.imageGridFragment = imageGridFragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// cancelling leaves the images locked
	}
}
