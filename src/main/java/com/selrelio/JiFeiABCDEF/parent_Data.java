/*
 * Base for pay panels that wires six buttons to six replaceable click handlers. Subclasses call
 * setListener to store the handlers and setButton to attach forwarding listeners to the buttons.
 * Each forwarder reads its handler field at click time, so the two calls may come in either order
 * and handlers can be swapped later.
 */
package com.selrelio.JiFeiABCDEF;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.selrelio.my.GMessage;
import com.norsatia.Actors.BtnClickListener;
import com.norsatia.Actors.SimpleButton;

//按钮的 一个框架

public class parent_Data {
	private BtnClickListener listener1;
	private BtnClickListener listener2;
	private BtnClickListener listener3;
	private BtnClickListener listener4;
	private BtnClickListener listener5;
	private BtnClickListener listener6;

	/**
	 * Empty hooks; subclasses override them to call setListener and setButton.
	 */
	public void initListener() {

	}

	protected void setListener(

	BtnClickListener listener1, BtnClickListener listener2,
			BtnClickListener listener3, BtnClickListener listener4,
			BtnClickListener listener5, BtnClickListener listener6) {
		this.listener1 = listener1;
		this.listener2 = listener2;
		this.listener3 = listener3;
		this.listener4 = listener4;
		this.listener5 = listener5;
		this.listener6 = listener6;
	}

	public void initButton() {

	}

	protected void setButton(SimpleButton btn1, SimpleButton btn2,
			SimpleButton btn3, SimpleButton btn4, SimpleButton btn5,
			final SimpleButton rbt6) {

		// A click that arrives before setListener has stored a handler only logs and returns.
		btn1.addListener(new BtnClickListener() {
			@Override
			public void onClick(InputEvent event) {
				if (listener1 == null) {
					System.out.println("setListener");
					return;
				}
				listener1.onClick(event);
			}
		});
		btn2.addListener(new BtnClickListener() {
			@Override
			public void onClick(InputEvent event) {
				if (listener2 == null) {
					System.out.println("setListener");
					return;
				}
				listener2.onClick(event);
			}
		});
		btn3.addListener(new BtnClickListener() {
			@Override
			public void onClick(InputEvent event) {
				if (listener3 == null) {
					System.out.println("setListener");
					return;
				}
				listener3.onClick(event);
			}
		});
		btn4.addListener(new BtnClickListener() {
			@Override
			public void onClick(InputEvent event) {
				if (listener4 == null) {
					System.out.println("setListener");
					return;
				}
				listener4.onClick(event);
			}
		});
		btn5.addListener(new BtnClickListener() {
			@Override
			public void onClick(InputEvent event) {
				if (listener5 == null) {
					System.out.println("setListener");
					return;
				}
				listener5.onClick(event);
			}
		});
		// The sixth button turns fully transparent before its handler runs, and only when a
		// handler is present.
		rbt6.addListener(new BtnClickListener() {
			@Override
			public void onClick(InputEvent event) {
				if (listener6 == null) {
					System.out.println("setListener");
					return;
				}
				rbt6.setAlpha(0f);
				listener6.onClick(event);
			}
		});
	}

	/**
	 * Registers the listener on GMessage itself rather than on this object, and returns this for
	 * chaining.
	 */
	public parent_Data setOnBuyEndListener(GMessage.OnBuyEndListener listener) {
		GMessage.setOnBuyEndListener(listener);
		return this;
	}
}
