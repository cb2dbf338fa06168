/*
 * A one-method callback that DtmfPadView.toggle calls right after it hides the pad.
 */
package com.elvalio.itelmobiledialer.customview;

public interface DtmfPadCloseCallback
{
	void onClose();
}
