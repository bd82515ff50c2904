package com.ixdano.note;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher that forwards only onTextChanged to the target item's textChangeListener, leaving
 * the before and after hooks empty.
 */
final class TextChangeRelay implements TextWatcher
{
	private EditTextItem target;
	
	TextChangeRelay(EditTextItem t)
	{
		this.target = t;
	}
	
	@Override
	public final void afterTextChanged(Editable editable)
	{}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after)
	{}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count)
	{
		//当文本发生变化时
        if (this.target.textChangeListener != null)
		{
			this.target.textChangeListener.onChanged();
		}
	}
}
