/*
 * Shows a grid of images taken from a shared product list and lets the user open them, with most
 * of them locked until an unlock is granted. onCreateView must run first: it initializes the
 * singleton image loader, the display options, the shared lists and the screen size, and builds
 * the adapter only when a network is active. filterProducts copies the entries whose "uid" is 12
 * into MahadevQuotes.quoteMaps, and ImageAdapter draws that same list by loading imageBaseUrl plus
 * each entry's "name". Tab clicks re-run the filter and refresh the adapter, and the next button
 * steps a separate preview image through the same list.
 */
package com.obroria.goodmorningimage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.LoveQoutes.RomanticLoveQuotesPictures.R;
import com.obroria.goodmorningimage.app.PhotoEditorApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public final class ImageGridFragment extends Fragment implements View.OnClickListener {

	/**
	 * Public and static, so it outlives the fragment; onCreateView replaces it with a new empty
	 * list on each call.
	 */
	public static ArrayList<HashMap<String, String>> images;
	// Creating JSON Parser object
	JSONParser helper = new JSONParser();


	/**
	 * The English, Hindi and Gujarati tab clicks in onClick set this to 0, 1 and 2.
	 */
	int selectedTab = 0;


	TextView englishTab;
	TextView gujaratiTab;
	TextView hindiTab;

	// url to get all products list
	static String productsUrl = "http://images.example/hindiloveshayariimages/get_all_products.php";

	// products JSONArray
	JSONArray products = null;

	/**
	 * Each entry's "name" is appended to this to form the download URL; for example, name "a.jpg"
	 * gives this base followed by "a.jpg".
	 */
	public static String imageBaseUrl = "http://images.example/hindiloveshayariimages/image/";
	
	ImageLoader imageLoader ;
	DisplayImageOptions displayOptions  ;
	GridView gridView ;
	ImageAdapter adapter;
	FrameLayout bottomAdContainer;
	
	/**
	 * Position in MahadevQuotes.quoteMaps of the image in previewImage; it starts at 0 and only
	 * grows.
	 */
	int imageIndex = 0;
	Button nextButton;
	
	ImageView previewImage;
	
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
	}

	/**
	 * This flag is per instance, so the interstitial is shown at most once per fragment object
	 * even if its view is created again.
	 */
	boolean adRequested = false;


	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.all_products, container, false);
		
		// ImageLoader is a process-wide singleton, so this init must come before any displayImage
		// call, including the adapter's calls through getInstance.
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
		
        if(!adRequested)
        {
        	adRequested = true;
        	// The ad is shown only if it has already finished loading; otherwise nothing happens
        	// and no load is awaited.
        	if(AdManager.ad != null && AdManager.ad.isLoaded())
        	{
        		AdManager.ad.show();
        	}
        }

        images = new ArrayList<HashMap<String,String>>();
        // filterProducts later clears and refills this exact list object rather than replacing it,
        // so the adapter built below keeps seeing its contents after notifyDataSetChanged.
        MahadevQuotes.quoteMaps = new ArrayList<HashMap<String,String>>();
        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
        // The same placeholder is used for a missing URI, a failed load and a load in progress.
        // RGB_565 stores 2 bytes per pixel instead of 4, which halves bitmap memory but drops
        // alpha.
        optionsBuilder.showImageForEmptyUri(R.drawable.image1);
           optionsBuilder.showImageOnFail(R.drawable.image1);
           optionsBuilder.showImageOnLoading(R.drawable.image1);
           optionsBuilder.cacheInMemory(true);
           optionsBuilder.cacheOnDisk(true);
           displayOptions = optionsBuilder.bitmapConfig(Bitmap.Config.RGB_565).build(); 
        // Kept in static fields so other code can read the screen size without a Context.
        MahadevQuotes.screenWidth = getResources().getDisplayMetrics().widthPixels;
        MahadevQuotes.screenHeight = getResources().getDisplayMetrics().heightPixels;
		gridView = view.findViewById(R.id.gridview);
		bottomAdContainer = view.findViewById(R.id.Bottom_add);
		
		englishTab = view.findViewById(R.id.english);
		hindiTab = view.findViewById(R.id.hindi);
		gujaratiTab = view.findViewById(R.id.gujrati);
		
		englishTab.setOnClickListener(this);
		gujaratiTab.setOnClickListener(this);
		hindiTab.setOnClickListener(this);
		
		previewImage = view.findViewById(R.id.image);
		nextButton = view.findViewById(R.id.click);
		nextButton.setOnClickListener(this);
		
		

		ConnectivityManager cnnM = (ConnectivityManager)getActivity()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when there is no default network. In that case the
		// adapter stays null, which is why the tab clicks check adapter before refreshing.
		NetworkInfo mNetInfo = cnnM.getActiveNetworkInfo();
		if (mNetInfo != null) {
			
			filterProducts();
			adapter = new ImageAdapter(getActivity().getApplicationContext(), MahadevQuotes.quoteMaps);
			gridView.setAdapter(adapter);
		} else {
			// The dialog only closes itself, so the grid stays empty until the view is created
			// again.
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setMessage("Check Internet Connection...");
			builder.setPositiveButton("Ok",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int which) {
							dialog.dismiss();
						}
					});
			AlertDialog alert = builder.create();
			alert.show();
		}

		
		
		return view;
	}


	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
	}
	
	
	
	
	@Override
	public final void onResume() {
		super.onResume();
	}


	
	
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}







	 /**
	  * Holds a reference to the list it is given, not a copy, so changes that filterProducts makes
	  * appear after notifyDataSetChanged.
	  */
	 public final class ImageAdapter extends BaseAdapter {
	        private Context context;
	        ArrayList<HashMap<String, String>> items;
	        LayoutInflater inflater;


	        public ImageAdapter(Context context,
	        		ArrayList<HashMap<String, String>> items) {
	            this.context = context;           
	            this.items = items;
	            inflater = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        }
	        
	        
	        
	        public final int getCount() {
	            return items.size();
	             
	        }
	         
	        
	        public final Object getItem(int position) {
	            return items.get(position);
	             
	         }

	        
	        /**
	         * The position doubles as the id, so ids are not stable when the filter changes the
	         * list.
	         */
	        public final long getItemId(int position) {
	            return position;
	        }

	        
	        public final View getView(final int position, View convertView, ViewGroup parent) 
	        {

	            final ViewHolder viewHolder;
	            
	        	// Rows are recycled; the ViewHolder stored as the tag avoids repeating
	        	// findViewById for a reused view.
	        	if(convertView == null)
	    		{
	        		viewHolder = new ViewHolder();
	        		convertView = inflater.inflate(R.layout.list_item, null);
        			viewHolder.photoView = convertView.findViewById(R.id.image);
	        		viewHolder.progressBar = convertView.findViewById(R.id.loading);
	    			viewHolder.lockIcon = convertView.findViewById(R.id.image1);
	    			convertView.setTag(viewHolder);
	    		}
	        	else 
	    		{
	    			viewHolder = (ViewHolder) convertView.getTag();
	    		}
	        	
	    		if(PhotoEditorApplication.isUnlocked() || position < 30)
	    		{
	    			// the first 30 images are always shown unlocked
	    			viewHolder.photoView.setAlpha(1F);
	    			viewHolder.lockIcon.setVisibility(View.GONE);
				}
	    		else
	    		{
	    			viewHolder.photoView.setAlpha(.1f);
	    			viewHolder.lockIcon.setVisibility(View.VISIBLE);
	    		}
	    		
	    		// An entry without a "name" key makes toString throw a NullPointerException here.
	    		ImageLoader.getInstance().displayImage(imageBaseUrl+items.get(position).get("name").toString(),
	    				viewHolder.photoView, displayOptions, new SimpleImageLoadingListener() {
							
							@Override
							public final void onLoadingStarted(String imageUri, View view) {
								super.onLoadingStarted(imageUri, view);
								// The spinner is shown when a load starts and hidden on
								// completion, failure and cancellation, so every way a load can
								// end clears it.
								viewHolder.progressBar.setVisibility(View.VISIBLE);
							}

							@Override
							public final void onLoadingComplete(String imageUri, View view,Bitmap loadedImage) {
								super.onLoadingComplete(imageUri, view, loadedImage);
								viewHolder.progressBar.setVisibility(View.GONE);
							}

							@Override
							public final void onLoadingFailed(String imageUri, View view,FailReason failReason) {
								super.onLoadingFailed(imageUri, view, failReason);
								viewHolder.progressBar.setVisibility(View.GONE);
							}

							@Override
							public final void onLoadingCancelled(String imageUri, View view) {
								super.onLoadingCancelled(imageUri, view);
								viewHolder.progressBar.setVisibility(View.GONE);
							}
		                     
		                 });
	    	                
	    	              
	    		// A new listener is set on every getView call, so it captures this call's position
	    		// rather than the position the recycled view showed before.
	    		convertView.setOnClickListener(new View.OnClickListener() {
					
					
					public final void onClick(View v) {

						if(!PhotoEditorApplication.isUnlocked())
						{
							// While locked, only positions 0 to 29 open ShowImage. "Key" carries
							// the position as text (position 5 gives "5"), and "Index" is "12"
							// here but "8" in the unlocked branch.
							if(position < 30)
							{
								Intent intent = new Intent(getActivity(), ShowImage.class);
								intent.putExtra("Key", "" + position);
								intent.putExtra("Index","12");
								startActivity(intent);
								// This must follow startActivity directly; 0 gives no enter
								// animation and righttoleft is the exit animation.
								getActivity().overridePendingTransition(0, R.anim.righttoleft);
							}
							else
							{
								// The later setPositiveButton and setNegativeButton calls replace
								// the earlier null listeners, so OK runs UnlockOkListener and
								// Cancel runs UnlockCancelListener.
								new AlertDialog.Builder(getActivity())
								.setIcon(R.drawable.icons)
								.setTitle("Unlock")
								.setMessage("Do you want to Unlock All Images")
								.setPositiveButton("OK", null)
								.setNegativeButton("Cancel", null)
								.setPositiveButton("OK", new UnlockOkListener(ImageGridFragment.this))
								.setNegativeButton("Cancel", new UnlockCancelListener(ImageGridFragment.this))
								.show();
							}
						}
		                 else
		                 {
							Intent intent = new Intent(getActivity(), ShowImage.class);
							intent.putExtra("Key", "" + position);
							intent.putExtra("Index","8");
							startActivity(intent);
							getActivity().overridePendingTransition(0, R.anim.righttoleft);
		                 }
						

					}
				});

	    		return convertView;

	        }
	 }
	 
	 /**
	  * Keeps each entry of ScrollableTabsActivity.allProducts whose "uid" parses to 12; uids "12",
	  * "3", "12" keep two entries. Integer.parseInt throws NumberFormatException for a missing or
	  * non-numeric uid.
	  */
	 private static void filterProducts()
	 {
		 // The list is cleared in place instead of being replaced, which keeps the adapter bound
		 // to it.
		 MahadevQuotes.quoteMaps.clear();
		
     	for (int i = 0; i < ScrollableTabsActivity.allProducts.size(); i++) {        		
     		if(Integer.parseInt(ScrollableTabsActivity.allProducts.get(i).get("uid"))==12)
     		{
     			MahadevQuotes.quoteMaps.add(ScrollableTabsActivity.allProducts.get(i));
     		}    		
     	}	
	 }


     /**
      * Caches a row's three child views so that each inflated row is searched only once.
      */
     public final class ViewHolder {		  
    	ImageView photoView;       
        ImageView lockIcon;        
    	ProgressBar progressBar;
      	
      }
     
     
	@Override
	public final void onClick(View view)
	{
		if(view == nextButton)
		{
			// The index is advanced before loading, so the first press shows entry 1, never entry
			// 0. At the last entry a press does nothing.
			if(imageIndex + 1 >= MahadevQuotes.quoteMaps.size()) return;
			imageIndex++;
			// No options are passed, so this load uses the configuration's defaults rather than
			// displayOptions.
			imageLoader.displayImage(imageBaseUrl+MahadevQuotes.quoteMaps.get(imageIndex).get("name").toString(),previewImage);
		}
		else if(view == englishTab)
		{
			// Every tab runs the same filter and then refreshes the grid; the null check covers
			// the case where no network was available when the view was created.
			selectedTab=0;
			filterProducts();
			if(adapter != null) adapter.notifyDataSetChanged();

		}
		else if(view == hindiTab)
		{
			selectedTab=1;
			filterProducts();
			if(adapter != null) adapter.notifyDataSetChanged();
		}
		else if(view == gujaratiTab)
		{
			selectedTab=2;
			filterProducts();
			if(adapter != null) adapter.notifyDataSetChanged();
		}


		
	}
}
