/*
 * Wraps the desk_template_18_small layout, a RelativeLayout root with two ImageViews and three
 * TextClocks, as typed final references. Both inflate overloads funnel into bind, which resolves
 * every child under the root and throws on the first absent one, so each returned instance is
 * complete.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class DeskTemplate18SmallBinding implements ViewBinding {
	private final RelativeLayout rootView;
	
	public final ImageView ivBg;
	
	public final ImageView ivBorder;
	
	public final TextClock tcH;
	
	public final TextClock tcM;
	
	public final TextClock tcTime;
	
	public final RelativeLayout rlClockMain;
	
	private DeskTemplate18SmallBinding(RelativeLayout rootView,
			ImageView ivBg,
			ImageView ivBorder,
			TextClock tcH,
			TextClock tcM,
			TextClock tcTime,
			RelativeLayout rlClockMain) {
		this.rootView=rootView;
		this.ivBg=ivBg;
		this.ivBorder=ivBorder;
		this.tcH=tcH;
		this.tcM=tcM;
		this.tcTime=tcTime;
		this.rlClockMain=rlClockMain;
	}
	
	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}
	
	public static DeskTemplate18SmallBinding inflate(LayoutInflater inflater) {
		// The one-argument form inflates without a parent, so the root gets no layout params from
		// a container and is not attached.
		return inflate(inflater,null,false);
	}
	
	public static DeskTemplate18SmallBinding inflate(LayoutInflater inflater,
			ViewGroup parent,
			boolean attachToParent) {
		View root=inflater.inflate(R.layout.desk_template_18_small,parent,false);
		if(attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	/**
	 * findViewById searches the root and its descendants. The five lookups run in a fixed order,
	 * and only the first missing ID is reported.
	 */
	public static DeskTemplate18SmallBinding bind(View rootView) {
		int id;
		missingId: {
			id=R.id.ivBg;
			ImageView ivBg=(ImageView)rootView.findViewById(id);
			if(ivBg==null) {
				break missingId;
			}
			
			id=R.id.ivBorder;
			ImageView ivBorder=(ImageView)rootView.findViewById(id);
			if(ivBorder==null) {
				break missingId;
			}
			
			id=R.id.tcH;
			TextClock tcH=(TextClock)rootView.findViewById(id);
			if(tcH==null) {
				break missingId;
			}
			
			id=R.id.tcM;
			TextClock tcM=(TextClock)rootView.findViewById(id);
			if(tcM==null) {
				break missingId;
			}
			
			id=R.id.tcTime;
			TextClock tcTime=(TextClock)rootView.findViewById(id);
			if(tcTime==null) {
				break missingId;
			}
			
			// No lookup is needed here: the root itself becomes rlClockMain, and the cast throws
			// ClassCastException if the layout root is not a RelativeLayout.
			RelativeLayout rlClockMain=(RelativeLayout)rootView;
			
			return new DeskTemplate18SmallBinding((RelativeLayout)rootView,ivBg,ivBorder,tcH,tcM,tcTime,rlClockMain);
		}
		String missingId=rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
