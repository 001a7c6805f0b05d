/*
 * Holds a single purchase or ad result in sendST and dispatches it from an update service that the
 * static initializer registers with GameStage. Callers set the status through success, fail,
 * success_gg, fail_gg or CanCel_gg. The next update reports it to BuySuccess with its messageId,
 * calls the current OnBuyEndListener and resets sendST to SEED_ST_EMPTY. If the status is set more
 * than once before an update, only the last one is dispatched.
 */
package com.selrelio.my;

import com.selrelio.util.GameStage;

public class GMessage {

	public final static int SEED_ST_EMPTY = -1;// 空值
	public final static int SEED_ST_FAIL = 0;// 购买失败
	public final static int SEED_ST_SUCCESS = 1;// 购买成功
	public final static int SEED_GG_SUCCESS = 2;// 广告成功
	public final static int SEED_GG_FAIL = 3;// 广告失败
	public final static int SEED_CanCel_FAIL = 4;// 广告取消

	public static int sendST = SEED_ST_EMPTY;// 待处理的消息状态

	// 请求成功的接口
	public static void success() {
		sendST = SEED_ST_SUCCESS;
	}

	// 请求失败的接口
	public static void fail() {
		sendST = SEED_ST_FAIL;
	}

	// 请求成功的接口gg
	public static void success_gg() {
		sendST = SEED_GG_SUCCESS;
	}

	// 请求失败的接口gg
	public static void fail_gg() {
		sendST = SEED_GG_FAIL;
	}

	// 取消的接口gg
	public static void CanCel_gg() {
		sendST = SEED_CanCel_FAIL;
	}

	public static void setOnBuyEndListener(OnBuyEndListener onBuyEndListener) {
		GMessage.onBuyEndListener = onBuyEndListener;
	}

	/**
	 * Not cleared after a dispatch, so it keeps receiving results until it is removed or replaced.
	 */
	static OnBuyEndListener onBuyEndListener;

	public static void removeOnBuyEndListener() {
		onBuyEndListener = null;
	}

	/**
	 * Both methods have empty default bodies, so a subclass overrides only the outcome it needs.
	 */
	public static abstract class OnBuyEndListener {
		public void onBuySuccess() {};
		public void onBuyFail() {};
	}

	static {
		GameStage.registerUpdateService("messageUpdate", new GameStage.GUpdateService() {
			@Override
			public boolean update(float Frame) {
				// Both success codes call onBuySuccess; fail, ad fail and cancel all call
				// onBuyFail.
				switch (sendST) {
				case SEED_ST_EMPTY:
					break;
				case SEED_ST_FAIL:
					System.out.println("购买失败1");
					BuySuccess.fail(BuySuccess.messageId);
					if (onBuyEndListener != null) {
						System.out.println("购买失败");
						onBuyEndListener.onBuyFail();
					}
					break;
				case SEED_ST_SUCCESS:
					BuySuccess.success(BuySuccess.messageId);
					System.out.println("成功1");
					if (onBuyEndListener != null) {
						System.out.println("成功");
						onBuyEndListener.onBuySuccess();
					}
					break;

				case SEED_GG_SUCCESS:
					BuySuccess.success_gg(BuySuccess.messageId);
					System.out.println("成功1");
					if (onBuyEndListener != null) {
						System.out.println("成功");
						onBuyEndListener.onBuySuccess();
					}
					break;

				case SEED_GG_FAIL:
					System.out.println("购买失败1_GG_FAIL");
					BuySuccess.fail_gg(BuySuccess.messageId);
					if (onBuyEndListener != null) {
						System.out.println("购买失败_GG_FAIL");
						onBuyEndListener.onBuyFail();
					}
					break;
				case SEED_CanCel_FAIL:

					System.out.println("购买失败1_CanCel_FAIL");
					BuySuccess.fail_gg(BuySuccess.messageId);
					if (onBuyEndListener != null) {
						System.out.println("购买失败_CanCel_FAIL");
						onBuyEndListener.onBuyFail();
					}
					// Cancel also calls GuangGao.me.cha(), unless messageId is -1.
					if (BuySuccess.messageId!=-1) {
						GuangGao.me.cha();
					}
					
					break;

				default:
					break;
				}
				// Reset after every case, so each status is delivered at most once.
				sendST = SEED_ST_EMPTY;

				return false;
			}
		});
	}

}
