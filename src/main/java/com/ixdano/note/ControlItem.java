/*
 * Wraps one Android View and keeps its size, margins and weight as fields, rebuilding layout
 * params from them on every change. Subclasses supply the view through createView, which runs
 * inside this constructor, before their own field initialisers. Taps and long presses go to the
 * public listener fields, which are read at event time, so screens can assign them after the
 * layout is built. Sizes given in dp are converted here, and the background color, corners and
 * border share one drawable that is created on first use.
 */
package com.ixdano.note;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsoluteLayout;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/** 控件项的基类：包装一个View，保存它的尺寸、边距和权重，并转发轻点与长按。 */
public abstract class ControlItem extends ActivityBase
{
	public View view;
	public Action clickListener;
	public LongClickListener longClickListener;
	/**
	 * These fields start at -2 (wrap content) until a setter changes them.
	 */
	private int width = -2, height = -2, weight;
	/**
	 * Left, top, right, bottom in pixels, the same order that setMargins takes.
	 */
	private final int[] margins = new int[4];
	private GradientDrawable shape;

	public ControlItem(Context context)
	{
		super(context);
		view = createView();
		//列表自己处理轻点，其余控件把轻点和长按交给监听器
		if (!(view instanceof AdapterView))
		{
			view.setOnClickListener(v -> { if (clickListener != null) clickListener.perform(); });
			view.setOnLongClickListener(v -> {
				// Returning false leaves the press unconsumed when no listener is set.
				if (longClickListener == null) return false;
				longClickListener.perform();
				return true;
			});
		}
	}

	public abstract View createView();

	public View getView()
	{
		return view;
	}

	/** 按父容器的类型，把保存的尺寸、边距和权重写入View的布局参数。 */
	public final void update()
	{
		// Params must match the parent type. A view that has no parent yet, or sits inside a
		// ScrollView, gets FrameLayout params.
		ViewParent parent = view.getParent();
		ViewGroup.LayoutParams params;
		if (parent instanceof LinearLayout)
		{
			params = new LinearLayout.LayoutParams(width, height, weight);
		}
		else if (parent instanceof AbsoluteLayout)
		{
			// AbsoluteLayout params carry no margins, so stored margins are skipped there, and the
			// view is placed at 0,0.
			params = new AbsoluteLayout.LayoutParams(width, height, 0, 0);
		}
		else
		{
			params = new FrameLayout.LayoutParams(width, height);
		}
		if (params instanceof ViewGroup.MarginLayoutParams)
		{
			((ViewGroup.MarginLayoutParams)params).setMargins(margins[0], margins[1], margins[2], margins[3]);
		}
		view.setLayoutParams(params);
	}

	/** 把dp换算成像素；-1（填满）和-2（自适应）原样保留。 */
	final int dp(int value)
	{
		// Example: at density 2.0, 7 dp gives 14 px; 0 stays 0.
		return value < 0 ? value : Math.round(value * context.getResources().getDisplayMetrics().density);
	}

	public final void setWidth(int w)
	{
		width = dp(w);
		update();
	}

	public final void setHeight(int h)
	{
		height = dp(h);
		update();
	}

	public final void setWeight(int w)
	{
		weight = w;
		update();
	}

	private void setMargin(int side, int value)
	{
		margins[side] = dp(value);
		update();
	}

	public final void setMarginLeft(int m)
	{
		setMargin(0, m);
	}

	public final void setMarginTop(int m)
	{
		setMargin(1, m);
	}

	public final void setMarginRight(int m)
	{
		setMargin(2, m);
	}

	public final void setMarginBottom(int m)
	{
		setMargin(3, m);
	}

	public final void setPadding(int p)
	{
		view.setPadding(dp(p), dp(p), dp(p), dp(p));
	}

	public final void setPaddingLeft(int p)
	{
		view.setPadding(dp(p), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
	}

	public final void setPaddingRight(int p)
	{
		view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), dp(p), view.getPaddingBottom());
	}

	public final void setVisible(boolean visible)
	{
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public final void requestFocus()
	{
		view.requestFocus();
	}

	public final void setGravity(int gravity)
	{
		if (view instanceof TextView)
		{
			((TextView)view).setGravity(gravity);
		}
		else if (view instanceof LinearLayout)
		{
			((LinearLayout)view).setGravity(gravity);
		}
	}

	public final void center()
	{
		setGravity(Gravity.CENTER);
	}

	/** 背景是一个圆角矩形，颜色、圆角和边框都画在它上面。 */
	final GradientDrawable shape()
	{
		if (shape == null)
		{
			shape = new GradientDrawable();
			view.setBackground(shape);
		}
		return shape;
	}

	public final void setBackgroundColor(String color)
	{
		shape().setColor(Color.parseColor(color));
	}

	public final void setCornerRadius(int radius)
	{
		shape().setCornerRadius(dp(radius));
	}
}
