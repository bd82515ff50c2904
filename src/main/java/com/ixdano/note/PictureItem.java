/*
 * Shows a bitmap decoded from an assets file in an ImageView; getView returns that same view,
 * typed as ImageView.
 */
package com.ixdano.note;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/** 基于ImageView控件的实现：用于显示assets中的一张图片。 */
public final class PictureItem extends ControlItem
{
	/**
	 * The field has no initialiser, so the value set in createView during the super constructor is
	 * kept.
	 */
	public ImageView imageView;

	public PictureItem(Context context)
	{
		super(context);
	}

	@Override
	public final ImageView createView()
	{
		imageView = new ImageView(this.context);
		return imageView;
	}

	@Override
	public final ImageView getView()
	{
		return imageView;
	}

	public final void setImage(String asset)
	{
		try (InputStream is = context.getAssets().open(asset))
		{
			imageView.setImageBitmap(BitmapFactory.decodeStream(is));
		}
		catch (IOException e)
		{
			// If the asset cannot be opened, the error is printed and the image stays as it was.
			e.printStackTrace();
		}
	}
}
