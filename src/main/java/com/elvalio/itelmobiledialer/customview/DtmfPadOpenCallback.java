/*
 * A one-method callback that DtmfPadView.toggle calls right after it shows the pad.
 */
package com.elvalio.itelmobiledialer.customview;

public interface DtmfPadOpenCallback
{
	void onOpen();
}
