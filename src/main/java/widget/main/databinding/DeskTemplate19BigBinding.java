/*
 * Wraps the desk_template_19_big layout in an object whose thirty-one public final fields
 * reference its image views, linear layouts, progress bars, text views and nested RelativeLayout,
 * plus the root itself. Callers inflate the layout or hand an existing view to bind. bind resolves
 * each child by ID under the root, throws if any is absent, and otherwise builds the binding. The
 * class only stores references and sets no content, so filling the views is left to whoever holds
 * the binding.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class DeskTemplate19BigBinding implements ViewBinding {
	/**
	 * rootView and rlConstellationMain are the same object; getRoot returns this one.
	 */
	private final RelativeLayout rootView;
	
	public final ImageView ivBg;
	
	public final ImageView ivBorder;
	
	public final ImageView ivConstellationIcon;
	
	/**
	 * The five rating image views are separate fields, each required by bind. Nothing here groups
	 * them into an array, so code addressing them by index has to map the numbers to fields
	 * itself.
	 */
	public final ImageView ivRatingBar1;
	
	public final ImageView ivRatingBar2;
	
	public final ImageView ivRatingBar3;
	
	public final ImageView ivRatingBar4;
	
	public final ImageView ivRatingBar5;
	
	/**
	 * Like every other child field, these five linear layouts are required. bind has no optional
	 * views, so removing any of them from the layout makes bind throw.
	 */
	public final LinearLayout llEmotion;
	
	public final LinearLayout llFortune;
	
	public final LinearLayout llHealth;
	
	public final LinearLayout llStarInfo;
	
	public final LinearLayout llWork;
	
	/**
	 * The four progress bars and the four tvProgress text views share suffixes, yet the binding
	 * ties no value of one to the other.
	 */
	public final ProgressBar progressBarEmotion;
	
	public final ProgressBar progressBarFortune;
	
	public final ProgressBar progressBarHealth;
	
	public final ProgressBar progressBarWork;
	
	public final RelativeLayout rlInfo;
	
	public final TextView tvConstellationTime;
	
	public final TextView tvDesc;
	
	public final TextView tvEmotion;
	
	public final TextView tvFortune;
	
	public final TextView tvHealth;
	
	public final TextView tvName;
	
	public final TextView tvProgressEmotion;
	
	public final TextView tvProgressFortune;
	
	public final TextView tvProgressHealth;
	
	public final TextView tvProgressWork;
	
	public final TextView tvTotal;
	
	public final TextView tvWork;
	
	public final RelativeLayout rlConstellationMain;
	
	/**
	 * Private, so instances come only from bind, which guarantees every argument is non-null.
	 */
	private DeskTemplate19BigBinding(RelativeLayout rootView,
			ImageView ivBg,
			ImageView ivBorder,
			ImageView ivConstellationIcon,
			ImageView ivRatingBar1,
			ImageView ivRatingBar2,
			ImageView ivRatingBar3,
			ImageView ivRatingBar4,
			ImageView ivRatingBar5,
			LinearLayout llEmotion,
			LinearLayout llFortune,
			LinearLayout llHealth,
			LinearLayout llStarInfo,
			LinearLayout llWork,
			ProgressBar progressBarEmotion,
			ProgressBar progressBarFortune,
			ProgressBar progressBarHealth,
			ProgressBar progressBarWork,
			RelativeLayout rlInfo,
			TextView tvConstellationTime,
			TextView tvDesc,
			TextView tvEmotion,
			TextView tvFortune,
			TextView tvHealth,
			TextView tvName,
			TextView tvProgressEmotion,
			TextView tvProgressFortune,
			TextView tvProgressHealth,
			TextView tvProgressWork,
			TextView tvTotal,
			TextView tvWork,
			RelativeLayout rlConstellationMain) {
		this.rootView=rootView;
		this.ivBg=ivBg;
		this.ivBorder=ivBorder;
		this.ivConstellationIcon=ivConstellationIcon;
		this.ivRatingBar1=ivRatingBar1;
		this.ivRatingBar2=ivRatingBar2;
		this.ivRatingBar3=ivRatingBar3;
		this.ivRatingBar4=ivRatingBar4;
		this.ivRatingBar5=ivRatingBar5;
		this.llEmotion=llEmotion;
		this.llFortune=llFortune;
		this.llHealth=llHealth;
		this.llStarInfo=llStarInfo;
		this.llWork=llWork;
		this.progressBarEmotion=progressBarEmotion;
		this.progressBarFortune=progressBarFortune;
		this.progressBarHealth=progressBarHealth;
		this.progressBarWork=progressBarWork;
		this.rlInfo=rlInfo;
		this.tvConstellationTime=tvConstellationTime;
		this.tvDesc=tvDesc;
		this.tvEmotion=tvEmotion;
		this.tvFortune=tvFortune;
		this.tvHealth=tvHealth;
		this.tvName=tvName;
		this.tvProgressEmotion=tvProgressEmotion;
		this.tvProgressFortune=tvProgressFortune;
		this.tvProgressHealth=tvProgressHealth;
		this.tvProgressWork=tvProgressWork;
		this.tvTotal=tvTotal;
		this.tvWork=tvWork;
		this.rlConstellationMain=rlConstellationMain;
	}
	
	/**
	 * Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
	 */
	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}
	
	/**
	 * Inflates with no parent and no attachment, so the root has no layout params from a container
	 * until it is added somewhere.
	 */
	public static DeskTemplate19BigBinding inflate(LayoutInflater inflater) {
		return inflate(inflater,null,false);
	}
	
	public static DeskTemplate19BigBinding inflate(LayoutInflater inflater,
			ViewGroup parent,
			boolean attachToParent) {
		// attachToRoot is always false here, so the returned view is the layout root, not the
		// parent. parent still provides layout params, and attachment happens below only when
		// requested, which needs a non-null parent.
		View root=inflater.inflate(R.layout.desk_template_19_big,parent,false);
		if(attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	public static DeskTemplate19BigBinding bind(View rootView) {
		int id;
		// Thirty lookups run in the listed order inside the labelled block, and any failure breaks
		// out with id still set to the ID just tried. For example, if the first seven are found
		// but ivRatingBar5 is absent, id holds R.id.ivRatingBar5 and the exception names it.
		missingId: {
			id=R.id.ivBg;
			// Each cast assumes the view with that ID has the declared type. A mismatch throws
			// ClassCastException here instead of the missing-view error.
			ImageView ivBg=(ImageView)rootView.findViewById(id);
			if(ivBg==null) {
				break missingId;
			}
			
			id=R.id.ivBorder;
			ImageView ivBorder=(ImageView)rootView.findViewById(id);
			if(ivBorder==null) {
				break missingId;
			}
			
			id=R.id.ivConstellationIcon;
			ImageView ivConstellationIcon=(ImageView)rootView.findViewById(id);
			if(ivConstellationIcon==null) {
				break missingId;
			}
			
			id=R.id.ivRatingBar1;
			ImageView ivRatingBar1=(ImageView)rootView.findViewById(id);
			if(ivRatingBar1==null) {
				break missingId;
			}
			
			id=R.id.ivRatingBar2;
			ImageView ivRatingBar2=(ImageView)rootView.findViewById(id);
			if(ivRatingBar2==null) {
				break missingId;
			}
			
			id=R.id.ivRatingBar3;
			ImageView ivRatingBar3=(ImageView)rootView.findViewById(id);
			if(ivRatingBar3==null) {
				break missingId;
			}
			
			id=R.id.ivRatingBar4;
			ImageView ivRatingBar4=(ImageView)rootView.findViewById(id);
			if(ivRatingBar4==null) {
				break missingId;
			}
			
			id=R.id.ivRatingBar5;
			ImageView ivRatingBar5=(ImageView)rootView.findViewById(id);
			if(ivRatingBar5==null) {
				break missingId;
			}
			
			id=R.id.llEmotion;
			LinearLayout llEmotion=(LinearLayout)rootView.findViewById(id);
			if(llEmotion==null) {
				break missingId;
			}
			
			id=R.id.llFortune;
			LinearLayout llFortune=(LinearLayout)rootView.findViewById(id);
			if(llFortune==null) {
				break missingId;
			}
			
			id=R.id.llHealth;
			LinearLayout llHealth=(LinearLayout)rootView.findViewById(id);
			if(llHealth==null) {
				break missingId;
			}
			
			id=R.id.llStarInfo;
			LinearLayout llStarInfo=(LinearLayout)rootView.findViewById(id);
			if(llStarInfo==null) {
				break missingId;
			}
			
			id=R.id.llWork;
			LinearLayout llWork=(LinearLayout)rootView.findViewById(id);
			if(llWork==null) {
				break missingId;
			}
			
			id=R.id.progressBarEmotion;
			ProgressBar progressBarEmotion=(ProgressBar)rootView.findViewById(id);
			if(progressBarEmotion==null) {
				break missingId;
			}
			
			id=R.id.progressBarFortune;
			ProgressBar progressBarFortune=(ProgressBar)rootView.findViewById(id);
			if(progressBarFortune==null) {
				break missingId;
			}
			
			id=R.id.progressBarHealth;
			ProgressBar progressBarHealth=(ProgressBar)rootView.findViewById(id);
			if(progressBarHealth==null) {
				break missingId;
			}
			
			id=R.id.progressBarWork;
			ProgressBar progressBarWork=(ProgressBar)rootView.findViewById(id);
			if(progressBarWork==null) {
				break missingId;
			}
			
			// rlInfo is a nested RelativeLayout found by ID, unlike rlConstellationMain, which is
			// the root.
			id=R.id.rlInfo;
			RelativeLayout rlInfo=(RelativeLayout)rootView.findViewById(id);
			if(rlInfo==null) {
				break missingId;
			}
			
			id=R.id.tvConstellationTime;
			TextView tvConstellationTime=(TextView)rootView.findViewById(id);
			if(tvConstellationTime==null) {
				break missingId;
			}
			
			id=R.id.tvDesc;
			TextView tvDesc=(TextView)rootView.findViewById(id);
			if(tvDesc==null) {
				break missingId;
			}
			
			id=R.id.tvEmotion;
			TextView tvEmotion=(TextView)rootView.findViewById(id);
			if(tvEmotion==null) {
				break missingId;
			}
			
			id=R.id.tvFortune;
			TextView tvFortune=(TextView)rootView.findViewById(id);
			if(tvFortune==null) {
				break missingId;
			}
			
			id=R.id.tvHealth;
			TextView tvHealth=(TextView)rootView.findViewById(id);
			if(tvHealth==null) {
				break missingId;
			}
			
			id=R.id.tvName;
			TextView tvName=(TextView)rootView.findViewById(id);
			if(tvName==null) {
				break missingId;
			}
			
			id=R.id.tvProgressEmotion;
			TextView tvProgressEmotion=(TextView)rootView.findViewById(id);
			if(tvProgressEmotion==null) {
				break missingId;
			}
			
			id=R.id.tvProgressFortune;
			TextView tvProgressFortune=(TextView)rootView.findViewById(id);
			if(tvProgressFortune==null) {
				break missingId;
			}
			
			id=R.id.tvProgressHealth;
			TextView tvProgressHealth=(TextView)rootView.findViewById(id);
			if(tvProgressHealth==null) {
				break missingId;
			}
			
			id=R.id.tvProgressWork;
			TextView tvProgressWork=(TextView)rootView.findViewById(id);
			if(tvProgressWork==null) {
				break missingId;
			}
			
			id=R.id.tvTotal;
			TextView tvTotal=(TextView)rootView.findViewById(id);
			if(tvTotal==null) {
				break missingId;
			}
			
			id=R.id.tvWork;
			TextView tvWork=(TextView)rootView.findViewById(id);
			if(tvWork==null) {
				break missingId;
			}
			
			// The root is cast rather than looked up, so a layout whose root is not a
			// RelativeLayout fails here with ClassCastException.
			RelativeLayout rlConstellationMain=(RelativeLayout)rootView;
			
			// Arguments follow the constructor's parameter order exactly. Since many share a type,
			// swapping two of the same type would compile and bind the wrong views.
			return new DeskTemplate19BigBinding((RelativeLayout)rootView,ivBg,ivBorder,ivConstellationIcon,ivRatingBar1,ivRatingBar2,ivRatingBar3,ivRatingBar4,ivRatingBar5,llEmotion,llFortune,llHealth,llStarInfo,llWork,progressBarEmotion,progressBarFortune,progressBarHealth,progressBarWork,rlInfo,tvConstellationTime,tvDesc,tvEmotion,tvFortune,tvHealth,tvName,tvProgressEmotion,tvProgressFortune,tvProgressHealth,tvProgressWork,tvTotal,tvWork,rlConstellationMain);
		}
		// Reached only through a break. getResourceName converts the numeric id into its resource
		// name so the NullPointerException message names the missing view.
		String missingId=rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
