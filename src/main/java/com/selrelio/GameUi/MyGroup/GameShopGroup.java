/*
 * Builds and runs the in-game shop overlay, which has three tabs: value packs and cards, diamonds
 * and gold. init creates the four groups, and initImage then builds the tab strip, the close hit
 * area and the pop-in animation, and fills the gift tab with initGift. Tapping a tab clears the
 * other two content groups and rebuilds the chosen one. Each buy button either sends a BuySuccess
 * message at once or, when tanlibao() is true, opens the static confirmation dialog from
 * tanlibao1, whose type code maps back to that same message. While ads are enabled, act restyles
 * buy1 on every frame.
 */
package com.selrelio.GameUi.MyGroup;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngineScreen;
import com.selrelio.GameUi.GameScreen.GameShopScreen;
import com.selrelio.HuoDong.HuoDong;
import com.selrelio.JiFeiABCDEF.GiftLueShaTaoZhuangNew;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Particle_Ui;
import com.selrelio.my.BuySuccess;
import com.selrelio.my.GMessage;
import com.selrelio.my.GuangGao;
import com.selrelio.my.TanDaLibao;
import com.selrelio.tools.MyGroup;
import com.selrelio.util.GameHirt;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.selrelio.util.GameUiSoundUtil;
import com.norsatia.Actors.ActorButton;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.ActorSprite;
import com.norsatia.Actors.ActorText;
import com.norsatia.tools.Tools;

public class GameShopGroup extends MyGroup
{
    /**
     * Static, so each new shop instance overwrites these handles; act and the card listeners
     * always reach the actors from the latest initGift call.
     */
    public static ActorButton buy1;
    public static ActorSprite buy2;
    public static ActorNum buy2Num;
    public static ActorSprite buy3;
    public static ActorNum buy3Num;
    public static ActorText yueka ;
    public static ActorText zhongshenka ;
    /**
     * Set true in init and false only by the close hit area, so it tracks whether a shop built
     * here is open.
     */
    public static boolean isGameShop =false;
    Group diamondGroup;
    Group giftGroup;
    Group shopGroup;
    Actor closeActor;
    ActorButton closeShop;
    ActorImage giftBlackGround;
    ActorImage giftBlack;
    ActorSprite giftSprite;
    ActorSprite giftDiamond;
    ActorSprite giftGold;
    Group goldGroup;
    
    /**
     * The confirmation dialog lives in static fields because tanlibao1 is static; each call
     * replaces them with a new dialog.
     */
    static Group tanlibaogroup;
    static ActorImage tanlibaoback;
    static ActorImage tanlibaorole;
    static ActorText tanlibaotext;
    static ActorButton tanlibaobuy;//buyYes
    static ActorButton tanlibaoquxiao;
    
    @Override
    public void act(float delta) {
    	// Runs every frame, but only changes anything when ads are enabled; it assumes initGift
    	// has already assigned buy1.
    	super.act(delta);
    	if (GameMain.getBestirAd()) {
			// While GuangGao.numID is at most 2, buy1 uses one of two images, chosen by
			// GameMain.GuangGaoBtn, as long as the two counters in row numID differ; once they
			// match it switches to image 923.
			if (GuangGao.numID <= 2) {
				if (GuangGao.num[GuangGao.numID][0]!=GuangGao.num[GuangGao.numID][1]) {
					buy1.setImage(GameMain.GuangGaoBtn!=0?64:61);
				}else {
					buy1.setImage(923);
				}
			}else {
				// Past index 2 the button is greyed and disabled, and the GuangGao counters and
				// teaching particle are hidden. This branch repeats on every later frame.
				buy1.setImage(923);
				buy1.setColor(Color.GRAY);
				buy1.setTouchable(Touchable.disabled);
				GuangGao.me.numEnemy.setVisible(false);
				GuangGao.me.numEnemy1.setVisible(false);
				GuangGao.me.tuhao.setVisible(false);
				MyData_Particle_Ui.getMe().teachParticle.clear();
			}
		}
	}
    
    /**
     * Parallel tables for the six diamond packs in initDiamond2, where index i gives the bonus,
     * amount and price. For example, index 0 is a bonus of 800 with 180 diamonds for 12; the last
     * bonus of -1 marks a pack with no bonus.
     */
    private int[] zengsongnum={800,400,200,100,50,-1};
	private int[] goodsnum={180,150,120,90,60,20};
	private int[] costNum={12,10,8,6,4,2};
	private void initDiamond2(){
		for (int i = 0; i < 6; i++) {
			// The first argument runs 2..7 here, the same range the diamond buttons pass to
			// tanlibao1 as type codes; the second argument is 0 for diamonds.
			Group g=new Goods(i+2,0,zengsongnum[i],goodsnum[i],costNum[i]);
			// Only packs 0, 3 and 5 stay visible.
			if (i==1||i==2||i==4) {
				g.setVisible(false);
			}
			// Grid formula: 241 px per column and 186 px per row, starting at (98,87). Index 3
			// would land at (98,273) and index 5 at (580,273); both are moved onto the top row, so
			// the visible packs sit at x 98, 339 and 580, all at y 87.
			g.setPosition(i%3*241+98, i/3*186+87);
			if (i==3) {
				g.setPosition(339, 87);
			}
			if (i==5) {
				g.setPosition(580, 87);
			}
			diamondGroup.addActor(g);
			// Runs on every loop pass; scene2d's addActor detaches an actor from its parent before
			// appending it, so diamondGroup ends up as one child drawn last.
			shopGroup.addActor(diamondGroup);
		}
	}
	
	/**
	 * Gold tables for initGold2, laid out like the diamond ones: index 0 gives 18000 gold plus an
	 * 80000 bonus for 12.
	 */
	private int[] zengsongnumgold={80000,40000,20000,10000,5000,-1};
	private int[] goodsnumgold={18000,15000,12000,9000,6000,2000};
	private int[] costNumgold={12,10,8,6,4,2};
	private void initGold2(){
		for (int i = 0; i < 6; i++) {
			// The first argument runs 8..13, matching the gold type codes in tanlibao1; the second
			// argument is 1 for gold.
			Group g=new Goods(i+8,1,zengsongnumgold[i],goodsnumgold[i],costNumgold[i]);
			if (i==1||i==2||i==4) {
				g.setVisible(false);
			}
			g.setPosition(i%3*241+98, i/3*186+87);
			if (i==3) {
				g.setPosition(339, 87);
			}
			if (i==5) {
				g.setPosition(580, 87);
			}
			goldGroup.addActor(g);
			shopGroup.addActor(goldGroup);
		}
	}
	
	
	/**
	 * Builds a modal dialog on the top layer with the given prompt. Confirm closes it and sends
	 * the BuySuccess message tied to type; cancel only closes it. The captured type picks the
	 * message: type 2 sends 8, the same value the first diamond button sends when no dialog is
	 * used.
	 */
	public static void tanlibao1(String texts,int type) {
		System.out.println("type1="+type);
		tanlibaogroup=new Group();
		// Full-screen image at 75% opacity behind the dialog, which also takes the touches aimed
		// at the shop beneath.
		ActorImage t = new ActorImage(0, 0, 0, tanlibaogroup);
		t.setAlpha(0.75f);
		tanlibaoback = new ActorImage(1195, 199, 89, tanlibaogroup);
		tanlibaorole = new ActorImage(456, 131, 79, tanlibaogroup);
		tanlibaotext = new ActorText(texts, 432, 218, 1, tanlibaogroup);
		tanlibaotext.setWarp(false);
		tanlibaotext.setFontScaleXY(1.3f);
		// GameShopScreen.isE() moves the buttons: without it both sit on y 294 at x 224 and 434;
		// with it confirm sits at (342,294) and cancel uses a different image at (619,100).
		tanlibaobuy = new ActorButton(921, "exitYes", !GameShopScreen.isE()?224:342, 294, tanlibaogroup);
		tanlibaoquxiao = new ActorButton(!GameShopScreen.isE()?938:946, "exitNo",!GameShopScreen.isE()? 434:619, !GameShopScreen.isE()?294:100, tanlibaogroup);
		tanlibaobuy.addListener(new InputListener() {
        	@Override
        	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        		return true;
        	}
        	@Override
        	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        		super.touchUp(event, x, y, pointer, button);
        		// The listener reads the static field when touched, so it removes whichever dialog
        		// group the most recent tanlibao1 call stored.
        		GameStage.removeLayerActor(GameLayer.max, tanlibaogroup);
        		// Types 0 and 1 are the month and lifetime cards (messages 1 and 2). Types 2..7
        		// are the diamond packs from largest to smallest (messages 8 down to 3). Types
        		// 8..13 are the gold packs (messages 14 down to 9). Other values only close the
        		// dialog.
        		switch (type) {
				case 0:
					BuySuccess.sendMess(1);
					break;
				case 1:
					BuySuccess.sendMess(2);
					break;
				case 2:
					BuySuccess.sendMess(8);
					break;
				case 3:
					BuySuccess.sendMess(7);
					break;
				case 4:
					BuySuccess.sendMess(6);
					break;
				case 5:
					BuySuccess.sendMess(5);
					break;
				case 6:
					BuySuccess.sendMess(4);
					break;
				case 7:
					BuySuccess.sendMess(3);
					break;
				case 8:
					BuySuccess.sendMess(14);
					break;
				case 9:
					BuySuccess.sendMess(13);
					break;
				case 10:
					BuySuccess.sendMess(12);
					break;
				case 11:
					BuySuccess.sendMess(11);
					break;
				case 12:
					BuySuccess.sendMess(10);
					break;
				case 13:
					BuySuccess.sendMess(9);
					break;

				default:
					break;
				}
        	}
        });
		tanlibaoquxiao.addListener(new InputListener() {
        	@Override
        	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        		return true;
        	}
        	@Override
        	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        		super.touchUp(event, x, y, pointer, button);
        		GameStage.removeLayerActor(GameLayer.max, tanlibaogroup);	
        	}
        });
		// Added before it is shifted by the screen offset, the same Tools.setOffX/Y offset the
		// shop applies to itself.
		GameStage.addActor(tanlibaogroup,GameLayer.max);
		tanlibaogroup.setPosition(Tools.setOffX, Tools.setOffY);
	}

    @Override
    public void exit() {
        // Closing is handed to the game screen, which returns from this overlay to play.
        GameEngineScreen.me.formMyGroupBackGame();
    }
    
    @Override
    public void init() {
        // The groups must exist before initImage, because initImage and initGift add actors into
        // shopGroup and giftGroup straight away.
        isGameShop = true;
        shopGroup = new Group();
        giftGroup = new Group();
        diamondGroup = new Group();
        goldGroup = new Group();
        initImage();
        // Under this condition a TanDaLibao offer also opens with the shop. Its buy listener
        // unregisters itself after either success or failure, so the callback fires only once.
        if(GameMain.isFA_NewCondition()){
    		new TanDaLibao(0, 0, 0, "shop",false)
    		.setOnBuyEndListener(
    				new GMessage.OnBuyEndListener() {
    					@Override
    					public void onBuySuccess() {
    						super.onBuySuccess();
    						GMessage.removeOnBuyEndListener();
    					}
    					@Override
    					public void onBuyFail() {
    						super.onBuyFail();
    						GMessage.removeOnBuyEndListener();
    					}
            });
    	}
    }
    
    /**
     * Fills the diamond tab with six fixed cards, a price and amount on each, and a glowing buy
     * button. The layout is a 3x2 grid with rows at y 87 and 273.
     */
    public void initDiamond() {
    	new ActorImage(1389, 98, 87, diamondGroup);
    	new ActorImage(1390, 339, 87, diamondGroup);
    	new ActorImage(1391, 592, 87, diamondGroup);
    	new ActorImage(1392, 98, 273, diamondGroup);
    	new ActorImage(1393, 336, 273, diamondGroup);
    	new ActorImage(1394, 592, 273, diamondGroup);
    	// The bonus badges and numbers appear only when isdianxin is false, and the bonus figures
    	// match the extra amounts named in the prompts below. The sixth card has no bonus in
    	// either case.
    	if (!GameMain.isdianxin) {
    		new ActorImage(1409, 166, 87, diamondGroup);
    		new ActorImage(1409, 407, 87, diamondGroup);
    		new ActorImage(1409, 660, 87, diamondGroup);
    		new ActorImage(1409, 166, 273, diamondGroup);
    		new ActorImage(1409, 407, 273, diamondGroup);
    		
    		new ActorNum(8, 800, 251, 110, diamondGroup,(byte)1);
    		new ActorNum(8, 400, 492, 110, diamondGroup,(byte)1);
    		new ActorNum(8, 200, 745, 110, diamondGroup,(byte)1);
    		new ActorNum(8, 100, 251, 296, diamondGroup,(byte)1);
    		new ActorNum(8, 50, 492, 296, diamondGroup,(byte)1);
		}
    	
    	//1
    	ActorButton button = new ActorButton(1385, "buyDiamond1",110, 217, diamondGroup);
    	// Font 11 shows the price and font 8 the amount; the particle is centred on the button
    	// through its position plus half its size.
    	new ActorNum(11, 12, 178, 241, diamondGroup,(byte)1);
    	new ActorNum(8, 180, 239, 165, diamondGroup,(byte)1);
    	MyData_Particle_Ui.getMe().shopButtonLightG01.create(diamondGroup,(button.getX() + button.getWidth() / 2),(button.getY() + button.getHeight() / 2));
    	button.addListener(new InputListener() {
    		@Override
    		public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
    			return true;
    		}
    		@Override
    		public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
    			super.touchUp(event, x, y, pointer, button);
    			System.out.println("购买钻石1"); 
    			// Without the dialog the message goes out at once. With the dialog, tanlibao1 gets
    			// type 2, which it maps back to message 8, so both paths request the same
    			// purchase.
    			if (!tanlibao()) {
					BuySuccess.sendMess(8);
				}else {
					// The prompt names the bonus only when the bonus badge was drawn, under the
					// same isdianxin test.
					if (!GameMain.isdianxin) {
						tanlibao1("确定花12元购买180钻石吗？\n(额外赠送800钻石)",2);
					}else {
						tanlibao1("确定花12元购买180钻石吗？",2);
					}
				}
    		}
    	});
    	
    	//2
    	ActorButton button2 = new ActorButton(1385, "buyDiamond2", 352, 217, diamondGroup);
    	new ActorNum(11, 10, 417, 241, diamondGroup,(byte)1);
    	new ActorNum(8, 150, 480, 165, diamondGroup,(byte)1);
    	MyData_Particle_Ui.getMe().shopButtonLightG01.create(diamondGroup,(button2.getX() + button2.getWidth() / 2),(button2.getY() + button2.getHeight() / 2));
    	button2.addListener(new InputListener() {
    		@Override
    		public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
    			return true;
    		}
    		@Override
    		public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
    			super.touchUp(event, x, y, pointer, button);
    			System.out.println("购买钻石2");
    			if (!tanlibao()) {
					BuySuccess.sendMess(7);
				}else {
					if (!GameMain.isdianxin) {
						tanlibao1("确定花10元购买150钻石吗？\n(额外赠送400钻石)",3);
					}else {
						tanlibao1("确定花10元购买150钻石吗？",3);
					}
				}
    		}
    	});

    	//3
    	ActorButton button3 = new ActorButton(1385, "buyDiamond3", 599, 217, diamondGroup);
    	new ActorNum(11, 8, 665, 241, diamondGroup,(byte)1);
    	new ActorNum(8, 120, 734, 165, diamondGroup,(byte)1);
    	MyData_Particle_Ui.getMe().shopButtonLightG01.create(diamondGroup,(button3.getX() + button3.getWidth() / 2),(button3.getY() + button3.getHeight() / 2));
    	button3.addListener(new InputListener() {
    		@Override
    		public boolean touchDown(InputEvent event, float x, float y,
    				int pointer, int button) {
    			return true;
    		}
    		@Override
    		public void touchUp(InputEvent event, float x, float y, int pointer,
    				int button) {
    			super.touchUp(event, x, y, pointer, button);
    			System.out.println("购买钻石3");
    			if (!tanlibao()) {
    				BuySuccess.sendMess(6);
    			}else {
    				if (!GameMain.isdianxin) {
    					tanlibao1("确定花8元购买120钻石吗？\n(额外赠送200钻石)",4);
    				}else {
    					tanlibao1("确定花8元购买120钻石吗？",4);
    				}
    			}
    		}
    	});
    	
    	
    	//4
    	ActorButton button4 = new ActorButton(1385, "buyDiamond4", 110, 401, diamondGroup);
    	new ActorNum(11, 6, 178, 424, diamondGroup,(byte)1);
    	new ActorNum(8, 90, 239, 351, diamondGroup,(byte)1);
    	MyData_Particle_Ui.getMe().shopButtonLightG01.create(diamondGroup,(button4.getX() + button4.getWidth() / 2),(button4.getY() + button4.getHeight() / 2));
    	button4.addListener(new InputListener() {
    		@Override
    		public boolean touchDown(InputEvent event, float x, float y,
    				int pointer, int button) {
    			return true;
    		}
    		@Override
    		public void touchUp(InputEvent event, float x, float y, int pointer,
    				int button) {
    			super.touchUp(event, x, y, pointer, button);
    			System.out.println("购买钻石4");
    			if (!tanlibao()) {
    				BuySuccess.sendMess(5);
    			}else {
    				if (!GameMain.isdianxin) {
    					tanlibao1("确定花6元购买90钻石吗？\n(额外赠送100钻石)",5);
    				}else {
    					tanlibao1("确定花6元购买90钻石吗？",5);
					}
    			}
    		}
    	});

    	//5
    	ActorButton button5 = new ActorButton(1385, "buyDiamond5", 352, 401, diamondGroup);
    	new ActorNum(11, 4, 417, 424, diamondGroup,(byte)1);
    	new ActorNum(8, 60, 480, 351, diamondGroup,(byte)1);
    	MyData_Particle_Ui.getMe().shopButtonLightG01.create(diamondGroup,(button5.getX() + button5.getWidth() / 2),(button5.getY() + button5.getHeight() / 2));
    	button5.addListener(new InputListener() {
    		@Override
    		public boolean touchDown(InputEvent event, float x, float y,
    				int pointer, int button) {
    			return true;
    		}
    		@Override
    		public void touchUp(InputEvent event, float x, float y, int pointer,
    				int button) {
    			super.touchUp(event, x, y, pointer, button);
    			System.out.println("购买钻石5");
    			if (!tanlibao()) {
    				BuySuccess.sendMess(4);
    			}else {
    				if (!GameMain.isdianxin) {
    					tanlibao1("确定花4元购买60钻石吗？\n(额外赠送50钻石)",6);
    				}else {
    					tanlibao1("确定花4元购买60钻石吗？",6);
    				}
    			}
    		}
    	});
    	
    	//6
    	ActorButton button6 = new ActorButton(1385, "buyDiamond6", 599, 401, diamondGroup);
    	new ActorNum(11, 2, 665, 424, diamondGroup,(byte)1);
    	new ActorNum(8, 20, 734, 351, diamondGroup,(byte)1);
    	MyData_Particle_Ui.getMe().shopButtonLightG01.create(diamondGroup,(button6.getX() + button6.getWidth() / 2),(button6.getY() + button6.getHeight() / 2));
    	button6.addListener(new InputListener() {
    		@Override
    		public boolean touchDown(InputEvent event, float x, float y,
    				int pointer, int button) {
    			return true;
    		}
    		@Override
    		public void touchUp(InputEvent event, float x, float y, int pointer,
    				int button) {
    			super.touchUp(event, x, y, pointer, button);
    			System.out.println("购买钻石6");
    			if (!tanlibao()) {
    				BuySuccess.sendMess(3);
    			}else {
    				// The smallest pack has no bonus, so its prompt never changes.
    				tanlibao1("确定花2元购买20钻石吗？",7);
    			}
    		}
    	});
    	
    	
    	
    	// Adding the group here puts the rebuilt diamond tab on shopGroup's top child slot, above
    	// the tab strip built earlier.
    	shopGroup.addActor(diamondGroup);
    }
    
    /**
     * Fills the value-pack tab. buy1 is the first pack or, with ads on, a free-gift button. buy2
     * and buy3 are the month and lifetime cards, and both work as three-state sprites: texture 0
     * means not bought, 1 means bought but reward not yet claimed, and 2 means claimed.
     */
    public void initGift() {
    	// The first card image is either a fixed image or one supplied by GuangGao, and in both
    	// cases it is passed to GameMain.JIDIManager.
    	if(!GameMain.getBestirAd()){
    		GameMain.JIDIManager(new ActorImage(1380, 76, 101, giftGroup));	
		}else{
			ActorImage tuijian = GuangGao.me.shopFreeLibaoImage();
			giftGroup.addActor(tuijian);
			GameMain.JIDIManager(tuijian);
		}
    	
    	new ActorImage(1381, 324, 101, giftGroup);
    	// Shows the month-card days left from GameShopScreen.muchDay, and only while
    	// MyData.GameYueKa is set.
    	yueka = new ActorText("(剩余"+GameShopScreen.muchDay+"天)", 486, 145, giftGroup);
    	yueka.setFontScaleXY(0.9f);
    	if (!MyData.GameYueKa) {
			yueka.setVisible(false);
		}else {
			yueka.setVisible(true);
		}
    	// HuoDong.isshop_shen picks the third card's image, and the same flag picks the character
    	// in that card's purchase prompt.
    	new ActorImage(HuoDong.isshop_shen?(146):(1382), 575, 101, giftGroup);
    	zhongshenka = new ActorText("(已开启)", 753, 147, giftGroup);
    	zhongshenka.setFontScaleXY(0.9f);
    	if (!MyData.GameZhongShengKa) {
    		zhongshenka.setVisible(false);
		}else {
			zhongshenka.setVisible(true);
		}
    	if(!GameMain.getBestirAd()){
    	buy1 = new ActorButton(1383, "buy1", 109, 374, giftGroup);
    	buy1.addListener(new InputListener() {
        	@Override
        	public boolean touchDown(InputEvent event, float x, float y,
        			int pointer, int button) {
        		return true;
        	}
        	@Override
        	public void touchUp(InputEvent event, float x, float y,
        			int pointer, int button) {
        		super.touchUp(event, x, y, pointer, button);
        		System.out.println("超值抢购1");
        		// Unlike the other buttons, the dialog path here opens a GiftLueShaTaoZhuangNew
        		// offer instead of calling tanlibao1.
        		if (!tanlibao()) {
    				BuySuccess.sendMess(0);
    			}else {
    				new GiftLueShaTaoZhuangNew();
    			}
        	}
    	});
    	}else {
    		// With ads on, buy1 comes from GuangGao and act later restyles it every frame; the
    		// teaching particle is placed 80,34 px from its corner.
    		buy1=GuangGao.me.shopFreeLibaoButton();
    		giftGroup.addActor(buy1);
    		MyData_Particle_Ui.getMe().teachParticle.create(giftGroup, buy1.getX()+80, buy1.getY()+34);
		}
    	GameMain.JIDIManager(buy1);
    	if(GameMain.getBestirAd())GuangGao.me.Num(giftGroup);
 
    	// The three textures follow the not bought, claimable and claimed states; buy2Num shows
    	// the price of 15 beside the button.
    	buy2 = new ActorSprite(360, 374, giftGroup, new int[]{1385, 197, 1158});
    	buy2Num = new ActorNum(11,15, 430, 397, giftGroup,(byte)1);
    	buy2.addListener(new InputListener() {
        	@Override
        	public boolean touchDown(InputEvent event, float x, float y,
        			int pointer, int button) {
        		return true;
        	}
        	@Override
        	public void touchUp(InputEvent event, float x, float y,
        			int pointer, int button) {
        		super.touchUp(event, x, y, pointer, button);
        		System.out.println("超值抢购2");
        		// Any non-zero texture means the card is owned. Only texture 1 grants the reward,
        		// so a claimed card (texture 2) ignores taps even before it is disabled.
        		if(buy2.getCurTextureID()!= 0){
        			if (buy2.getCurTextureID()==1) {
        				buy2.clearActions();
        				buy2.setScale(1.0f);
        				GameUiSoundUtil.lingQuSound();
        				buy2.setTexture(2);
        				buy2.setTouchable(Touchable.disabled);
        				// The claimed texture is placed 51 px right of the start, at (411,390),
        				// matching the position used when the shop reopens with the reward already
        				// taken.
        				buy2.setPosition(360+51, 390);
        				// The claim adds 60 diamonds and sets isGetYueKa, so later openings of the
        				// shop show the claimed state.
        				MyData.gameZuanShi+=60;
        				MyData.isGetYueKa=true;
        				GameHirt.hint("获得60钻石",60);
        			}
        		}else {
        			if (!tanlibao()) {
        				BuySuccess.sendMess(1);
        			}else {
        				tanlibao1("确定花15元购买月卡吗？",0);
					}
        		}
        	}
    	});
    	// Owned and unclaimed: it hides the price and pulses between scale 1.0 and 1.1, taking 0.4
    	// s each way and repeating forever.
    	if (MyData.GameYueKa) {
    		buy2.setTexture(1);
    		buy2.setPosition(405, 386);
    		buy2Num.setVisible(false);
    		buy2.clearActions();
    		buy2.setScale(1.0f);
    		// The origin is set to the centre so the pulse grows around the middle instead of the
    		// lower-left corner.
    		buy2.setOrigin(buy2.getWidth()/2, buy2.getHeight()/2);
    		RepeatAction a =Actions.repeat(-1, Actions.sequence(Actions.scaleTo(1.1f, 1.1f,0.4f),Actions.scaleTo(1.0f, 1.0f, 0.4f)));
    		buy2.addAction(a);
		}
		// Checked after the owned block so the claimed state wins: it stops the pulse, resets the
		// scale and disables the sprite.
		if (MyData.isGetYueKa) {
			buy2.clearActions();
			buy2.setScale(1.0f);
			buy2.setTexture(2);
			buy2.setTouchable(Touchable.disabled);
			buy2.setPosition(411, 390);
		}
    	
    	// Same three-state card as buy2, with a price of 20; claiming grants 40 diamonds and 3000
    	// gold and sets isGetZhongShengKa.
    	buy3 = new ActorSprite(613, 374, giftGroup, new int[]{1385, 197, 1158});
    	buy3Num = new ActorNum(11,20,682, 397, giftGroup,(byte)1);
    	buy3.addListener(new InputListener() {
        	@Override
        	public boolean touchDown(InputEvent event, float x, float y,
        			int pointer, int button) {
        		return true;
        	}
        	@Override
        	public void touchUp(InputEvent event, float x, float y,
        			int pointer, int button) {
        		super.touchUp(event, x, y, pointer, button);
        		System.out.println("超值抢购3");
        		if(buy3.getCurTextureID()!= 0){
        			if (buy3.getCurTextureID()==1) {
        				buy3.clearActions();
        				buy3.setScale(1.0f);
        				GameUiSoundUtil.lingQuSound();
        				buy3.setTexture(2);
        				buy3.setTouchable(Touchable.disabled);
        				buy3.setPosition(659, 390);
        				//第三件领取位置
        				MyData.isGetZhongShengKa=true;
        				MyData.gameZuanShi+=40;
        				MyData.gameMoney+=3000;
        				GameHirt.hint("获得40钻石,3000金币",60);
        			}
        		}else {
        			if (!tanlibao()) {
        				BuySuccess.sendMess(2);
        			}else {
        				// The character inside the card name switches with HuoDong.isshop_shen,
        				// and type 1 maps to message 2, the same message as the direct path.
        				tanlibao1("确定花20元购买终"+(!HuoDong.isshop_shen?"生":"身")+"卡吗？",1);
					}
        		}
        	}
    	});
    	// Same restore order as buy2: first the owned pulse, then the claimed override.
    	if (MyData.GameZhongShengKa) {
    		buy3.setTexture(1);
    		buy3.setPosition(656, 386);
    		buy3Num.setVisible(false);
    		buy3.clearActions();
    		buy3.setScale(1.0f);
    		buy3.setOrigin(buy3.getWidth()/2, buy3.getHeight()/2);
    		RepeatAction a =Actions.repeat(-1, Actions.sequence(Actions.scaleTo(1.1f, 1.1f,0.4f),Actions.scaleTo(1.0f, 1.0f, 0.4f)));
    		buy3.addAction(a);
		}
		if (MyData.isGetZhongShengKa) {
			buy3.clearActions();
			buy3.setScale(1.0f);
			buy3.setTexture(2);
			buy3.setTouchable(Touchable.disabled);
			buy3.setPosition(659, 390);
			//第三件领取位置
		}
    	
    	shopGroup.addActor(giftGroup);

    	// When isQiYongJiFei is false the whole pack row is shifted 130 px left.
    	if (!GameMain.isQiYongJiFei) {
    		giftGroup.setPosition(-130, 0);
    	}
    }
    
    /**
     * Gold counterpart of initDiamond, with the same grid, badges and dialog flow; the prices
     * match and the amounts are 100 times larger.
     */
    public void initGold() {
    	new ActorImage(1395, 98, 87, goldGroup);
    	new ActorImage(1396, 339, 87, goldGroup);
    	new ActorImage(1397, 592, 87, goldGroup);
    	new ActorImage(1398, 98, 273, goldGroup);
    	new ActorImage(1399, 336, 273, goldGroup);
    	new ActorImage(1400, 592, 273, goldGroup);
    	// The gold bonus badges sit 4 px left of the diamond ones, and the numbers one pixel
    	// lower.
    	if (!GameMain.isdianxin) {
    		new ActorImage(1409, 162, 87, goldGroup);
    		new ActorImage(1409, 403, 87, goldGroup);
    		new ActorImage(1409, 656, 87, goldGroup);
    		new ActorImage(1409, 162, 273, goldGroup);
    		new ActorImage(1409, 403, 273, goldGroup);
    		
    		new ActorNum(8, 80000, 251, 111, goldGroup,(byte)1);
    		new ActorNum(8, 40000, 492, 111, goldGroup,(byte)1);
    		new ActorNum(8, 20000, 745, 111, goldGroup,(byte)1);
    		new ActorNum(8, 10000, 251, 297, goldGroup,(byte)1);
    		new ActorNum(8, 5000, 492, 297, goldGroup,(byte)1);
		}
    	
    	// The button names repeat the diamond ones; only the message ids 14 down to 9 tell the
    	// gold packs apart.
    	ActorButton button = new ActorButton(1385, "buyDiamond1",110, 217, goldGroup);
    	new ActorNum(11, 12, 178, 241, goldGroup,(byte)1);
    	new ActorNum(8, 18000, 227, 165, goldGroup,(byte)1);
    	MyData_Particle_Ui.getMe().shopButtonLightG01.create(goldGroup,(button.getX() + button.getWidth() / 2),(button.getY() + button.getHeight() / 2));
    	button.addListener(new InputListener() {
    		@Override
    		public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
    			return true;
    		}
    		@Override
    		public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
    			super.touchUp(event, x, y, pointer, button);
    			System.out.println("购买金币1"); 
    			// The first gold pack sends 14 directly or through type 8, the two routes meeting
    			// in the same message.
    			if (!tanlibao()) {
    				BuySuccess.sendMess(14);
    			}else {
    				if (!GameMain.isdianxin) {
    					tanlibao1("确定花12元购买18000金币吗？\n(额外赠送80000金币)",8);
    				}else {
    					tanlibao1("确定花12元购买18000金币吗？",8);
					}
    				
    			}
    		}
    	});
    	
    	
    	ActorButton button2 = new ActorButton(1385, "buyDiamond2", 352, 217, goldGroup);
    	new ActorNum(11, 10, 417, 241, goldGroup,(byte)1);
    	new ActorNum(8, 15000, 468, 165, goldGroup,(byte)1);
    	MyData_Particle_Ui.getMe().shopButtonLightG01.create(goldGroup,(button2.getX() + button2.getWidth() / 2),(button2.getY() + button2.getHeight() / 2));
    	button2.addListener(new InputListener() {
    		@Override
    		public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
    			return true;
    		}
    		@Override
    		public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
    			super.touchUp(event, x, y, pointer, button);
    			System.out.println("购买金币2");
    			if (!tanlibao()) {
    				BuySuccess.sendMess(13);
    			}else {
    				if (!GameMain.isdianxin) {
    					tanlibao1("确定花10元购买15000金币吗？\n(额外赠送40000金币)",9);
    				}else {
    					tanlibao1("确定花10元购买15000金币吗？",9);
					}
    				
    			}
    		}
    	});
    	
    	
    	ActorButton button3 = new ActorButton(1385, "buyDiamond3", 599, 217, goldGroup);
    	new ActorNum(11, 8, 665, 241, goldGroup,(byte)1);
    	new ActorNum(8, 12000, 726, 165, goldGroup,(byte)1);
    	MyData_Particle_Ui.getMe().shopButtonLightG01.create(goldGroup,(button3.getX() + button3.getWidth() / 2),(button3.getY() + button3.getHeight() / 2));
    	button3.addListener(new InputListener() {
    		@Override
    		public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
    			return true;
    		}
    		@Override
    		public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
    			super.touchUp(event, x, y, pointer, button);
    			System.out.println("购买金币3");
    			if (!tanlibao()) {
    				BuySuccess.sendMess(12);
    			}else {
    				if (!GameMain.isdianxin) {
    					tanlibao1("确定花8元购买12000金币吗？\n(额外赠送20000金币)",10);
    				}else {
    					tanlibao1("确定花8元购买12000金币吗？",10);
					}
    			}
    		}
    	});
    	
    	
    	ActorButton button4 = new ActorButton(1385, "buyDiamond4", 110, 401, goldGroup);
    	new ActorNum(11, 6, 178, 424, goldGroup,(byte)1);
    	new ActorNum(8, 9000, 239, 351, goldGroup,(byte)1);
    	MyData_Particle_Ui.getMe().shopButtonLightG01.create(goldGroup,(button4.getX() + button4.getWidth() / 2),(button4.getY() + button4.getHeight() / 2));
    	button4.addListener(new InputListener() {
    		@Override
    		public boolean touchDown(InputEvent event, float x, float y,
    				int pointer, int button) {
    			return true;
    		}
    		@Override
    		public void touchUp(InputEvent event, float x, float y, int pointer,
    				int button) {
    			super.touchUp(event, x, y, pointer, button);
    			System.out.println("购买金币4");
    			if (!tanlibao()) {
    				BuySuccess.sendMess(11);
    			}else {
    				if (!GameMain.isdianxin) {
    					tanlibao1("确定花6元购买9000金币吗？\n(额外赠送10000金币)",11);
    				}else {
    					tanlibao1("确定花6元购买9000金币吗？",11);
					}
    			}
    		}
    	});
    	
    	
    	ActorButton button5 = new ActorButton(1385, "buyDiamond5", 352, 401, goldGroup);
    	new ActorNum(11, 4, 417, 424, goldGroup,(byte)1);
    	new ActorNum(8, 6000, 480, 351, goldGroup,(byte)1);
    	MyData_Particle_Ui.getMe().shopButtonLightG01.create(goldGroup,(button5.getX() + button5.getWidth() / 2),(button5.getY() + button5.getHeight() / 2));
    	button5.addListener(new InputListener() {
    		@Override
    		public boolean touchDown(InputEvent event, float x, float y,
    				int pointer, int button) {
    			return true;
    		}
    		@Override
    		public void touchUp(InputEvent event, float x, float y, int pointer,
    				int button) {
    			super.touchUp(event, x, y, pointer, button);
    			System.out.println("购买金币5");
    			if (!tanlibao()) {
    				BuySuccess.sendMess(10);
    			}else {
    				if (!GameMain.isdianxin) {
    					tanlibao1("确定花4元购买6000金币吗？\n(额外赠送5000金币)",12);
    				}else {
    					tanlibao1("确定花4元购买6000金币吗？",12);
    				}
    			}
    		}
    	});
    	
    	
    	ActorButton button6 = new ActorButton(1385, "buyDiamond6", 599, 401, goldGroup);
    	new ActorNum(11, 2, 665, 424, goldGroup,(byte)1);
    	new ActorNum(8, 2000, 734, 351, goldGroup,(byte)1);
    	MyData_Particle_Ui.getMe().shopButtonLightG01.create(goldGroup,(button6.getX() + button6.getWidth() / 2),(button6.getY() + button6.getHeight() / 2));
    	button6.addListener(new InputListener() {
    		@Override
    		public boolean touchDown(InputEvent event, float x, float y,
    				int pointer, int button) {
    			return true;
    		}
    		@Override
    		public void touchUp(InputEvent event, float x, float y, int pointer,
    				int button) {
    			super.touchUp(event, x, y, pointer, button);
    			System.out.println("购买金币6");
    			if (!tanlibao()) {
    				BuySuccess.sendMess(9);
    			}else {
    				// Type 13 maps to message 9, the same as the direct path of this smallest gold
    				// pack.
    				tanlibao1("确定花2元购买2000金币吗？",13);
    			}
    			
    		}
    	});
    	
    	
    	// Re-adding lifts the rebuilt gold tab to the top of shopGroup, as with the diamond tab.
    	shopGroup.addActor(goldGroup);
    }
    
    /**
     * Builds everything around the tab contents and starts with the value-pack tab selected. The
     * tab sprites hold two textures each, where 1 means selected.
     */
    public void initImage() {
    	// Half-transparent full-screen backdrop added to this group, outside shopGroup, so it does
    	// not take part in the pop-in scale.
    	giftBlackGround = new ActorImage(0, 0, 0, this);
    	giftBlackGround.setAlpha(0.5f);
    	giftBlack = new ActorImage(1401, 50, 74, shopGroup);
    	initGift();
    	// initGift runs before the tabs are created, so the tab strip and close controls are added
    	// later and sit above the pack cards; a tab group re-added later moves back on top.
    	giftSprite = new ActorSprite(-12, 83, shopGroup,new int[]{1402,1405});
    	giftSprite.setTexture(1);
    	giftSprite.addListener(new InputListener() {
        	@Override
        	public boolean touchDown(InputEvent event, float x, float y, int pointer,
        			int button) {
        		GameUiSoundUtil.anNiuSound();
        		return true;
        	}
        	@Override
        	public void touchUp(InputEvent event, float x, float y, int pointer,
        			int button) {
        		super.touchUp(event, x, y, pointer, button);
        		// A tab only rebuilds while it is unselected. Each content group is cleared when
        		// another tab is chosen, so it is always empty before its init method runs again,
        		// and tapping the active tab does nothing.
        		if (giftSprite.getCurTextureID() == 0) {
        			System.out.println("商店超值");
    				giftSprite.setTexture(1);
    				giftDiamond.setTexture(0);
    				giftGold.setTexture(0);
    				
    				// Clearing removes the other tabs' actors, but their empty groups stay
    				// attached to shopGroup.
    				diamondGroup.clear();
    				goldGroup.clear();
    				initGift();
				}
        	}
    	});
    	
    	giftDiamond = new ActorSprite(-12, 193, shopGroup,new int[]{1403,1406});
    	giftDiamond.addListener(new InputListener() {
        	@Override
        	public boolean touchDown(InputEvent event, float x, float y,
        			int pointer, int button) {
        		GameUiSoundUtil.anNiuSound();
        		return true;
        	}
        	@Override
        	public void touchUp(InputEvent event, float x, float y, int pointer,
        			int button) {
        		super.touchUp(event, x, y, pointer, button);
        		if (giftDiamond.getCurTextureID()== 0) {
        			System.out.println("商店钻石");
    				giftSprite.setTexture(0);
    				giftDiamond.setTexture(1);
    				giftGold.setTexture(0);
    				
    				giftGroup.clear();
    				goldGroup.clear();
    				// GameMain.isTwenty picks the Goods-based layout (initDiamond2) over the
    				// hand-built one.
    				if (!GameMain.isTwenty) {
    					initDiamond();
					}else {
						initDiamond2();
					}
    				
				}
        	}
    	});
    	
    	giftGold = new ActorSprite(-12, 303, shopGroup,new int[]{1404,1407});
    	giftGold.addListener(new InputListener() {
        	@Override
        	public boolean touchDown(InputEvent event, float x, float y,
        			int pointer, int button) {
        		GameUiSoundUtil.anNiuSound();
        		return true;
        	}
        	@Override
        	public void touchUp(InputEvent event, float x, float y, int pointer,
        			int button) {
        		super.touchUp(event, x, y, pointer, button);
        		if (giftGold.getCurTextureID()== 0) {
        			System.out.println("商店金币");
    				giftSprite.setTexture(0);
    				giftDiamond.setTexture(0);
    				giftGold.setTexture(1);
    				
    				giftGroup.clear();
    				diamondGroup.clear();
    				// Same choice for gold: initGold2 when isTwenty is set.
    				if (!GameMain.isTwenty) {
    					initGold();
					}else {
						initGold2();
					}
				}
        	}
    	});
    	
    	closeShop = new ActorButton(442, "closeShop", 823, 60, shopGroup);
    	closeShop.setScale(1.3f);
    	
    	// An invisible 50x85 hit area at (800,0) inside shopGroup does the closing; the closeShop
    	// button is only scaled to 1.3 and gets no listener here.
    	closeActor = new Actor();
    	shopGroup.addActor(closeActor);
    	closeActor.setBounds(800, 0, 50, 85);
    	closeActor.addListener(new InputListener() {
        	@Override
        	public boolean touchDown(InputEvent event, float x, float y,
        			int pointer, int button) {
        		return true;
        	}
        	@Override
        	public void touchUp(InputEvent event, float x, float y, int pointer,
        			int button) {
        		super.touchUp(event, x, y, pointer, button);
        		// Clears the shop flag before free() so other code no longer sees the shop as
        		// open.
        		closeShop.setScale(1.3f);
        		isGameShop=false;
        		free();
        	}
        });
    	
    	addActor(shopGroup);
    	shopGroup.setPosition(0, -30);
    	// The origin sits near the panel centre, and the panel grows from scale 0 to 1 over 0.3 s
    	// with a swing ease.
    	shopGroup.setOrigin(424, 210);
    	shopGroup.setScale(0);
    	shopGroup.addAction(Actions.scaleTo(1,1,0.3f,Interpolation.swing));
    	setPosition(Tools.setOffX, Tools.setOffY);
    }
    
    // whether a confirmation dialog is shown before a purchase
    public boolean tanlibao() {
		// When this returns false, every card in the diamond and gold tabs sends its BuySuccess
		// message straight away without a prompt.
		if (!GameMain.isPingCe) {
			return false;
		}
		return true;
	}
}
