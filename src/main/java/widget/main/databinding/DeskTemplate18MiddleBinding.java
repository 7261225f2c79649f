/*
 * Wraps the desk_template_18_middle layout, whose RelativeLayout root contains two ImageViews and
 * four TextClocks, in an object exposing each as a final field. Creation runs inflate then bind,
 * or bind alone for a view inflated elsewhere. bind looks up children in declaration order, stops
 * at the first missing one and throws instead of returning a partial binding.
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

public final class DeskTemplate18MiddleBinding implements ViewBinding {
	private final RelativeLayout rootView;
	
	public final ImageView ivBg;
	
	public final ImageView ivBorder;
	
	public final TextClock tcH;
	
	public final TextClock tcM;
	
	public final TextClock tcS;
	
	public final TextClock tcTime;
	
	public final RelativeLayout rlChockMain;
	
	private DeskTemplate18MiddleBinding(RelativeLayout rootView,
			ImageView ivBg,
			ImageView ivBorder,
			TextClock tcH,
			TextClock tcM,
			TextClock tcS,
			TextClock tcTime,
			RelativeLayout rlChockMain) {
		this.rootView=rootView;
		this.ivBg=ivBg;
		this.ivBorder=ivBorder;
		this.tcH=tcH;
		this.tcM=tcM;
		this.tcS=tcS;
		this.tcTime=tcTime;
		this.rlChockMain=rlChockMain;
	}
	
	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}
	
	public static DeskTemplate18MiddleBinding inflate(LayoutInflater inflater) {
		return inflate(inflater,null,false);
	}
	
	public static DeskTemplate18MiddleBinding inflate(LayoutInflater inflater,
			ViewGroup parent,
			boolean attachToParent) {
		// Inflating with attachToRoot false still lets parent supply layout params. The manual
		// addView then attaches only when asked, which needs a non-null parent.
		View root=inflater.inflate(R.layout.desk_template_18_middle,parent,false);
		if(attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	public static DeskTemplate18MiddleBinding bind(View rootView) {
		int id;
		missingId: {
			id=R.id.ivBg;
			// The casts rely on the layout: a view with this ID but another type fails with
			// ClassCastException rather than the missing-view error.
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
			
			id=R.id.tcS;
			TextClock tcS=(TextClock)rootView.findViewById(id);
			if(tcS==null) {
				break missingId;
			}
			
			id=R.id.tcTime;
			TextClock tcTime=(TextClock)rootView.findViewById(id);
			if(tcTime==null) {
				break missingId;
			}
			
			RelativeLayout rlChockMain=(RelativeLayout)rootView;
			
			return new DeskTemplate18MiddleBinding((RelativeLayout)rootView,ivBg,ivBorder,tcH,tcM,tcS,tcTime,rlChockMain);
		}
		// getResourceName turns the numeric ID left in id into its resource name for the message.
		String missingId=rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
