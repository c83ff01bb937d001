/*
 * Handles the OK button of the unlock dialog: it shows the shared ad if loaded, unlocks every
 * image, and refreshes the grid.
 */
package com.obroria.goodmorningimage;

import android.content.DialogInterface;

import com.obroria.goodmorningimage.app.PhotoEditorApplication;

final class UnlockOkListener implements DialogInterface.OnClickListener {

final ImageGridFragment imageGridFragment;
	
	UnlockOkListener(ImageGridFragment imageGridFragment) {
		this.imageGridFragment = imageGridFragment;
	}

	@Override
	public final void onClick(
			DialogInterface dialog, int which) {
		if(AdManager.ad != null && AdManager.ad.isLoaded())
    	{
			AdManager.ad.show();
    	}
		PhotoEditorApplication.unlockAll();
		// The adapter exists here because this dialog is only raised from one of its rows.
		imageGridFragment.adapter.notifyDataSetChanged();
	}
}
