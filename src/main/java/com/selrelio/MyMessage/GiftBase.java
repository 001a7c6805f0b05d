/*
 * Builds gift purchase popups whose layout depends on GameMain.payType. A subclass constructor
 * first fills the image indices, button positions and giftType, then calls init with a fresh
 * group. init puts a dimming overlay and that group on the stage and creates the background, buy,
 * price and cancel images, plus a gouActor for some pay types. It then wires tap handlers that
 * send a purchase code through BuySuccess.sendMess and plays a pop-in scale animation. The overlay
 * is held in a static field, so all popups share one reference to it.
 */
package com.selrelio.MyMessage;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameUi.GameScreen.GameMainScreen;
import com.selrelio.JiFeiABCDEF.GiftGoldTipNew;
import com.selrelio.my.BuySuccess;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameStage;
import com.selrelio.util.GameUiSoundUtil;
import com.norsatia.Actors.ActorImage;
import com.norsatia.tools.Tools;

public class GiftBase implements GameConstant{

	/**
	 * True only when payType is PAY_A.
	 */
	public static boolean isAbase() {

		return GameMain.payType == GameMain.PAY_A;

	}
	
	public static boolean is_yuanlia29libao = false; 
	
	/**
	 * Returns 0 for PAY_A, PAY_E and PAY_F, 1 for PAY_B and PAY_D, and 2 for any other value,
	 * including PAY_C.
	 */
	public static int isPriceShow(){
		if(GameMain.payType == GameMain.PAY_A || GameMain.payType == GameMain.PAY_E || GameMain.payType == GameMain.PAY_F){
			return 0;
		}else if(GameMain.payType == GameMain.PAY_B || GameMain.payType == GameMain.PAY_D){
			return 1;
		}else {
			return 2;
		}
	}
	/**
	 * True for PAY_B, PAY_D and PAY_F; init only builds the full-screen tap catcher when this
	 * holds and the pay type is PAY_B.
	 */
	public boolean dianJiGouMai() {
		return (GameMain.payType == GameMain.PAY_B || GameMain.payType == GameMain.PAY_D ||GameMain.payType == GameMain.PAY_F);
	}
	/**
	 * True for every pay type from PAY_B to PAY_F and false for PAY_A; init also excludes PAY_B
	 * and PAY_C, so the delayed cancel button applies only to PAY_D, PAY_E and PAY_F.
	 */
	public boolean fangDaGuanBi(){
		return GameMain.payType == GameMain.PAY_B || GameMain.payType == GameMain.PAY_C ||GameMain.payType == GameMain.PAY_D || GameMain.payType == GameMain.PAY_E ||GameMain.payType == GameMain.PAY_F;
	}
	
	/**
	 * Stays null unless a subclass sets it; both switch statements in init read it on touch, so
	 * subclasses set it for every pay type that installs those listeners.
	 */
	GiftType giftType = null;
	public static GiftType mygiftType = null;
	public static GiftType myMiangiftType = null;
	ActorImage giftBgActor, buyActor, priceActor, cancelActor, gouActor;
	int imgIndex_BG, imgIndex_price_A, imgIndex_price_B, imgIndex_cancle_A, imgIndex_cancle_B;
	int imgIndex_buy_A, imgIndex_buy_B;
	int pricePosX, pricePosY, buyPosX, buyPosY, canclePosX, canclePosY, gouPosX, gouPosY;
	/**
	 * Shared by every popup; each init replaces the reference, so a subclass free removes only the
	 * most recently created overlay.
	 */
	static ActorImage mengban;
	/**
	 * When true, init leaves the cancel button visible from the start instead of delaying it.
	 */
	boolean isShopE = false;

	/**
	 * Precondition: the subclass has already set the image indices and the buy, price and cancel
	 * positions, because this method reads them to build the actors. Type 6 uses one fixed image
	 * for cancel and buy under every pay type and never gets the delayed cancel button.
	 */
	public void init(int type, Group grp) {
		imgIndex_cancle_A = type == 6 ? 903 : 938;
		imgIndex_cancle_B = type == 6 ? 903 : 892;
		imgIndex_buy_A = type == 6 ? 904 : 921;
		
		// For types other than 6, the B buy image also depends on GameMainScreen.isDaoJiShi02.
		imgIndex_buy_B = type == 6 ? 904 : (GameMainScreen.isDaoJiShi02 ? 947 : 923);
	
		
		// Overlay at 75% opacity is added before grp with the same layer argument, so the popup
		// group goes onto the stage after it.
		mengban = new ActorImage(0, (int)Tools.setOffX, (int)Tools.setOffY);
		mengban.setAlpha(0.75f);
		
		GameStage.addActor(mengban, 10);
		GameStage.addActor(grp, 10);
		giftBgActor = new ActorImage(imgIndex_BG, 142, 65, grp);
		// Centres the background on the point (424, 210); for example, a 600 by 400 image lands at
		// (424 - 300, 240 - 200 - 30) = (124, 10).
		giftBgActor.setPosition(424.0f-giftBgActor.getWidth()/2.0f, 240.0f-giftBgActor.getHeight()/2.0f-30);

		
		
		// Only under PAY_B, and only when not isDiSanFang, an invisible actor the size of the
		// screen is added before the buttons, so buttons added later sit above it and any tap that
		// misses them triggers the purchase.
		if(dianJiGouMai() && !GameMain.isDiSanFang){
			if(GameMain.payType == GameMain.PAY_B){
				Actor actor = new Actor();
				grp.addActor(actor);
				actor.setBounds(0, 0, GameMain.sceenWidth, GameMain.sceenHeight);

				actor.addListener(new InputListener(){
					@Override
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
						// Returning true makes scene2d deliver the matching touchUp to this
						// listener.
						return true;
					}
					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
						super.touchUp(event, x, y, pointer, button);
						// Maps each giftType to a sendMess code, for example chaofandalibao to 20;
						// buchongjinbi18000 also calls GiftGoldTipNew.free, and any unlisted type
						// sends nothing.
						switch (giftType) {
						case chaoshendalibao:
							System.out.println("超神礼包");
							BuySuccess.sendMess(19);
							break;
						case chaofandalibao:
							System.out.println("超凡礼包");
							BuySuccess.sendMess(20);
							break;
						case tehuidalibao:
							System.out.println("特惠礼包");
							BuySuccess.sendMess(21);
							break;
						case lueshataozhuang:
							System.out.println("虐杀套装");
							BuySuccess.sendMess(0);
							break;
						case xinshoulibao:
							System.out.println("新手礼包");
							BuySuccess.sendMess(23);
							break;
						case xinshoufuhuo:
							System.out.println("新手复活");
							BuySuccess.sendMess(22);
							break;
						case fuhuodalibao:
							System.out.println("复活大礼包");
							BuySuccess.sendMess(24);
							break;
						case chaozhidalibao:
							System.out.println("超值大礼包");
							BuySuccess.sendMess(25);
							break;
						case buchongjinbi18000:
							System.out.println("金币礼包");
							BuySuccess.sendMess(14);
							GiftGoldTipNew.free();
							break;
						case rumen:
							System.out.println("入门礼包");
							BuySuccess.sendMess(26);
							break;
						case jingying:
							System.out.println("精英礼包");
							BuySuccess.sendMess(27);
							break;
						case zhanshen:
							System.out.println("战神礼包");
							BuySuccess.sendMess(28);
							break;
						default:
							break;
						}
					}
				});
			
				
				
				
			}
		}
		// Each pay type chooses the A or B image for buy, price and cancel; only PAY_B, PAY_D and
		// PAY_F also create gouActor with image 920.
		if(GameMain.payType == GameMain.PAY_A ){
			buyActor = new ActorImage(imgIndex_buy_A, buyPosX, buyPosY, grp);
			priceActor = new ActorImage(imgIndex_price_A, pricePosX, pricePosY, grp);
			cancelActor = new ActorImage(imgIndex_cancle_A, canclePosX, canclePosY, grp);
		}else if(GameMain.payType == GameMain.PAY_B  ){
			buyActor = new ActorImage(imgIndex_buy_B, buyPosX, buyPosY, grp);
			priceActor = new ActorImage(imgIndex_price_B, pricePosX, pricePosY, grp);
			cancelActor = new ActorImage(imgIndex_cancle_B, canclePosX, canclePosY, grp);
			gouActor = new ActorImage(920, gouPosX, gouPosY, grp);
		}else if(GameMain.payType == GameMain.PAY_C  ){
			// PAY_C remaps the B price index through a fixed table, for example 897 becomes 928;
			// an index not in the table is kept. The field itself is overwritten.
			switch (imgIndex_price_B) {
			case 897:
				imgIndex_price_B = 928;
				break;
			case 918:
				imgIndex_price_B = 929;
				break;
			case 936:
				imgIndex_price_B = 930;
				break;
			case 941:
				imgIndex_price_B = 931; 
				break;
			case 949:
				imgIndex_price_B = 932;
				break;
			case 952:
				imgIndex_price_B = 933;
				break;
			case 954:
				imgIndex_price_B = 934;
				break;
			default:
				break;}
			
			buyActor = new ActorImage(imgIndex_buy_A, buyPosX, buyPosY, grp);
			priceActor = new ActorImage(imgIndex_price_B, pricePosX, pricePosY, grp);
			cancelActor = new ActorImage(imgIndex_cancle_B, canclePosX, canclePosY, grp);			
		}else if(GameMain.payType == GameMain.PAY_D  ){
			buyActor = new ActorImage(imgIndex_buy_B, buyPosX, buyPosY, grp);
			priceActor = new ActorImage(imgIndex_price_B, pricePosX, pricePosY, grp);
			cancelActor = new ActorImage(imgIndex_cancle_B, canclePosX, canclePosY, grp);
			gouActor = new ActorImage(920, gouPosX, gouPosY, grp);
			// The yellow tint applies only under PAY_D; the B, C and D alpha step below is skipped
			// when this flag is set.
			if(GameMain.setColorYellow){
				priceActor.setColor(Color.YELLOW);
			}
		}else if(GameMain.payType == GameMain.PAY_E  ){
			buyActor = new ActorImage(imgIndex_buy_A, buyPosX, buyPosY, grp);
			priceActor = new ActorImage(imgIndex_price_A, pricePosX, pricePosY, grp);
			cancelActor = new ActorImage(imgIndex_cancle_B, canclePosX, canclePosY, grp);
		}else if(GameMain.payType == GameMain.PAY_F  ){
			buyActor = new ActorImage(imgIndex_buy_B, buyPosX, buyPosY, grp);
			priceActor = new ActorImage(imgIndex_price_B, pricePosX, pricePosY, grp);
			cancelActor = new ActorImage(imgIndex_cancle_B, canclePosX, canclePosY, grp);
			gouActor = new ActorImage(920, gouPosX, gouPosY, grp);
		}
	
		
		// xuYaoGou holds for exactly the three branches that created gouActor, so gouActor is not
		// null here.
		if(xuYaoGou()){
			gouActor.addListener(new InputListener(){
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					GameUiSoundUtil.anNiuSound();
					// The button shrinks to 95% while pressed and returns to full size on release.
					gouActor.setScale(0.95f);
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					gouActor.setScale(1.0f);
					// Uses the same giftType-to-code mapping as the full-screen catcher, including
					// freeing GiftGoldTipNew for buchongjinbi18000.
					switch (giftType) {
					case chaoshendalibao:
						System.out.println("超神礼包");
						BuySuccess.sendMess(19);
						break;
					case chaofandalibao:
						System.out.println("超凡礼包");
						BuySuccess.sendMess(20);
						break;
					case tehuidalibao:
						System.out.println("特惠礼包");
						BuySuccess.sendMess(21);
						break;
					case lueshataozhuang:
						System.out.println("虐杀套装");
						BuySuccess.sendMess(0);
						break;
					case xinshoulibao:
						System.out.println("新手礼包");
						BuySuccess.sendMess(23);
						break;
					case xinshoufuhuo:
						System.out.println("新手复活");
						BuySuccess.sendMess(22);
						break;
					case fuhuodalibao:
						System.out.println("复活大礼包");
						BuySuccess.sendMess(24);
						break;
					case chaozhidalibao:
						System.out.println("超值大礼包");
						BuySuccess.sendMess(25);
						break;
					case buchongjinbi18000:
						System.out.println("金币礼包");
						BuySuccess.sendMess(14);
						GiftGoldTipNew.free();
						break;
					case rumen:
						System.out.println("入门礼包");
						BuySuccess.sendMess(26);
						break;
					case jingying:
						System.out.println("精英礼包");
						BuySuccess.sendMess(27);
						break;
					case zhanshen:
						System.out.println("战神礼包");
						BuySuccess.sendMess(28);
						break;
					default:
						break;
					}
				}
			});
		}

		// For PAY_D, PAY_E and PAY_F, with type not 6 and isShopE false, the cancel button starts
		// hidden and a delay-then-run sequence shows it after 2 seconds.
		if(fangDaGuanBi() && type != 6 && !isShopE && GameMain.payType != GameMain.PAY_C && GameMain.payType != GameMain.PAY_B ){
			cancelActor.setVisible(false);
				DelayAction delayAction = Actions.delay(2);
				RunnableAction runnableA = Actions.run(new Runnable() {
					
					@Override
					public void run() {
						cancelActor.setVisible(true);
					}
				});
				cancelActor.addAction(Actions.sequence(delayAction, runnableA));
		}
		// The origin sits near the popup centre so scaling grows outward from it. The scale with
		// no duration jumps straight to half size; two 0.1 s swing steps then overshoot to 1.05
		// and settle at 1, about 0.2 s in all.
		grp.setOrigin(424.0f, 242.0f);
		grp.addAction(Actions.sequence(
				Actions.scaleTo(0.5f, 0.5f)
				,Actions.scaleTo(1.05f, 1.05f, 0.1f, Interpolation.swing)
				,Actions.scaleTo(1, 1, 0.1f, Interpolation.swing)
				));
		
		
		if(GameMain.payType == GameMain.PAY_B || GameMain.payType == GameMain.PAY_C || GameMain.payType == GameMain.PAY_D) {
			// Under PAY_B, PAY_C and PAY_D, this replaces the subclass price position with a
			// horizontally centred one at the top of the 848 by 480 area. For example, a 200 by 40
			// image goes to (324, 440). It is dimmed to 0.3 alpha unless setColorYellow is set.
			priceActor.setPosition((848.0f-priceActor.getWidth())/2.0f, 480.0f - priceActor.getHeight());
			if(!GameMain.setColorYellow){
				priceActor.setAlpha(0.3f);
			}
		}
	}


	public boolean xuYaoGou() {
		return GameMain.payType == GameMain.PAY_B || GameMain.payType == GameMain.PAY_D || GameMain.payType == GameMain.PAY_F ;
	}

}
