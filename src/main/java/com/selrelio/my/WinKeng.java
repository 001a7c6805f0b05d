/*
 * Builds an end-of-level card-picking overlay. It pauses the game layers and shows a dimmed group
 * with a wheel image and eight face-down cards in a grid. The static flags isDowm and
 * is_xuanzheTrue allow one pick, and the picked card is swapped so it always shows content 2.
 * After the pick, is_all makes the other cards flip one after another. The group action then waits
 * 1.5 s and opens pack 10. A failed purchase adds the buy/back buttons of initImage2, while
 * success or the back button clears the overlay and changes screen.
 */
package com.selrelio.my;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngineScreen;
import com.selrelio.GameLogic.Mygroup.GamePause;
import com.selrelio.GameTeach.Mygroup.Teach;
import com.selrelio.GameUi.GameScreen.GameMainScreen;
import com.selrelio.GameUi.GameScreen.GameThroughScreen;
import com.selrelio.JiFeiABCDEF.daLiBaoTongYiCHuLi;
import com.selrelio.MyData.MyData;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.selrelio.util.GameUiSoundUtil;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorSprite;
import com.norsatia.Actors.GameAction;
import com.norsatia.tools.GameRandom;
import com.norsatia.tools.Tools;

public class WinKeng implements GameConstant {
	public static boolean is_winzhuanpan = false;//购买成功后标记为true
	public Group zhongGaoGroup;//中高层
	public static boolean is_guoguan = false;
	ActorImage wheelImage;
	/**
	 * Card contents, indexed by card id and reassigned from GameRandom.restlt_2(8, ...) in
	 * initImage. Being static, the array carries over to later instances.
	 */
	static  int[] wupingID = {0,1,2,3,4,5,6,7};
	public static  boolean is_xuanzheTrue = false;//是否已经开启了选择的钻石.
	public static  boolean isDowm = false;//是否已经点击了种物体
	/**
	 * onBuyFail reaches initImage2 through this static reference rather than the enclosing
	 * instance.
	 */
	public static  WinKeng winKeng = null;
	/**
	 * Set to 1 once a card is tapped open; each card's action watches it to start its own delayed
	 * flip.
	 */
	public int  is_all =0;
	/**
	 * Set to 1 by the first card action that flips; it starts the group's 1.5 s timer.
	 */
	public int is_allFanHao=0;
	/**
	 * Removes the overlay and resets the pick flags; otherwise the static flags persist between
	 * instances.
	 */
	public void clear() {
		if (zhongGaoGroup != null) {
			zhongGaoGroup.remove();
			zhongGaoGroup = null;
		}
		is_xuanzheTrue = false;
		isDowm = false;
	}
	public WinKeng(){
		initImage();
	}

	/**
	 * Outside the tutorial, goes to GameThroughScreen unless MyData.teachIndex is 9. Inside it,
	 * ends the tutorial, restarts it with TeachBegin, and goes to GameMainScreen.
	 */
	public void changeScreen(){
	    GameEngineScreen.me.resetPlayData();
        if(!Teach.isTeach) {
			if(MyData.teachIndex != 9){
				GameMain.me.setScreen(new GameThroughScreen());
			}else{
				GameMain.me.setScreen(new GameMainScreen());
			}
        }else{
            Teach.isTeach = false;
			Teach.TeachBegin();
            GameMain.me.setScreen(new GameMainScreen());
        }

	    GamePause.isPause = false;
    }

	public                         void initImage(){
	      // Pauses gameplay, sprite and UI layers so only the overlay on the max layer responds.
	      GameEngineScreen.isPauseGame = true;
	      GameEngineScreen.isTouchDownButton = true;
	      GameStage.getLayer(GameLayer.sprite).setPause(true);
	      GameStage.getLayer(GameLayer.ui).setPause(true);
		zhongGaoGroup = new Group();
		// Backdrop image offset to -200 and scaled by 5 at alpha 0.75, so it covers the screen
		// behind the cards.
		ActorImage image = new ActorImage(0, -200, -200);
		image.setAlpha(0.75f);
		image.setScale(5);
		zhongGaoGroup.addActor(image);

		wheelImage = new ActorImage(66, 424, 200, 1, zhongGaoGroup);
		wupingID = GameRandom.restlt_2(8,wupingID);

		for(int i =0;i<8;i++){
			new things(i,zhongGaoGroup);
		}

		// Returning true after the popup request ends this action, so pack 10 is requested only
		// once, 1.5 s after the first flip.
		zhongGaoGroup.addAction(Actions.sequence(new Action() {
			float time =0;
			@Override
			public boolean act(float delta) {

				if(is_allFanHao ==1){
					time+=delta;
					if(time>=1.5f){
						new TanDaLibao(10,0,0,"all",false).setOnBuyEndListener(new GMessage.OnBuyEndListener() {
							@Override
							public void onBuyFail() {
								super.onBuyFail();
								if (daLiBaoTongYiCHuLi.group != null) {
									daLiBaoTongYiCHuLi.group.remove();
									daLiBaoTongYiCHuLi.group = null;
								}

								WinKeng.winKeng.initImage2();

								GMessage.removeOnBuyEndListener();
							}

							@Override
							public void onBuySuccess() {
								super.onBuySuccess();
								clear();
								GameEngineScreen.me.resetPlayData();
								changeScreen();
								is_winzhuanpan = true;
								GMessage.removeOnBuyEndListener();
							}
						});
						return  true;
					}

				}

				return false;
			}
		}));

		// Offset by Tools.setOffX/setOffY, the same shift applied by other overlays.
		zhongGaoGroup.setPosition(Tools.setOffX, Tools.setOffY);
		GameStage.addActor(zhongGaoGroup, GameLayer.max);

	}

	/**
	 * Adds to the existing zhongGaoGroup and reads wheelImage, so it needs initImage to have run
	 * and clear not yet called.
	 */
	public                         void initImage2() {
      GameEngineScreen.isPauseGame = true;
      GameEngineScreen.isTouchDownButton = true;
      GameStage.getLayer(GameLayer.sprite).setPause(true);
      GameStage.getLayer(GameLayer.ui).setPause(true);

		ActorImage gou = new ActorImage(35, 424, 240, zhongGaoGroup);
		// Places the image at the wheel's top-right corner.
		gou.setPosition((int) (wheelImage.getX() + wheelImage.getWidth()  - gou.getWidth()), (int) (wheelImage.getY() + wheelImage.getHeight()));
		ActorImage imageBackButton = new ActorImage(892, ((int) wheelImage.getX()) + 18, ((int) wheelImage.getY() + 18), zhongGaoGroup);
		ActorImage imageBuyButton = new ActorImage(920, (int) (wheelImage.getX() + wheelImage.getWidth() -15) - 22, ((int) wheelImage.getY() + 18), zhongGaoGroup);

		imageBackButton.setScale(1.4f);
		imageBuyButton.setScale(1.4f);
		ActorImage neirong = new ActorImage(86, 424, 470, 1, zhongGaoGroup);

		// GameMain.blur picks the opacity of the text and buttons: 0 gives 0.4, 1 gives a fully
		// opaque yellow text, and 2 gives 0.2.
		if(GameMain.blur == 0){
			neirong.setAlpha(0.4f);
			imageBackButton.setAlpha(0.4f);
			imageBuyButton.setAlpha(0.4f);
		}else if(GameMain.blur == 1){
			neirong.setAlpha(1);
			neirong.setColor(Color.YELLOW);
		}else if(GameMain.blur == 2){
			neirong.setAlpha(0.2f);
			imageBackButton.setAlpha(0.2f);
			imageBuyButton.setAlpha(0.2f);
		}

        // Shared by gou and the buy button. touchDown removes the overlay at once; touchUp then
        // opens pack 28 through the message constructor, and either outcome leads to changeScreen.
        InputListener listener = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	clear();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
				new TanDaLibao(28,false).setOnBuyEndListener(new GMessage.OnBuyEndListener() {
					@Override
					public void onBuyFail() {
						super.onBuyFail();
						clear();
						if (daLiBaoTongYiCHuLi.group != null) {
							daLiBaoTongYiCHuLi.group.remove();
							daLiBaoTongYiCHuLi.group = null;
						}

						changeScreen();

					}

					@Override
					public void onBuySuccess() {
						super.onBuySuccess();
						clear();

						changeScreen();
						is_winzhuanpan = true;
					}
				});
            }
        };

        gou.addListener(listener);
        imageBuyButton.addListener(listener);

        // Back plays the button sound on press and on release clears the overlay and changes
        // screen.
        imageBackButton.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GameUiSoundUtil.anNiuSound();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

				clear();
                changeScreen();
            }
        });
	}




	/**
	 * One card: a sprite whose texture 8 is the face-down state.
	 */
	class things {
		public int fan = 0;
		public things(final int id ,Group zhongGaoGroup){
			// A grid of 4 columns (143 px apart) and 2 rows (115 px apart); id 5 falls in column
			// 1, row 1, at wheel x+171, y+218.
			final ActorSprite sprite = new ActorSprite(
					(int) wheelImage.getX() + 28 + id % 4 * 143,
					(int) wheelImage.getY() + 103 + id / 4 * 115,
					zhongGaoGroup,
					new int[]{68,69,70,71,72,73,74,75,67});
			sprite.addAction(Actions.sequence(new Action() {
				float time=0;
				@Override
				public boolean act(float delta) {

					if(is_all == 1 && fan == 0 ){
						time+=delta;
						// Staggers flips by id: card 0 waits 0.7 s and card 7 waits 1.4 s after
						// is_all is set.
						if(time>= 0.7f+id/10f){
							fan = 1;
						}
					}

					if(fan == 1){
						// Moving fan to 2 makes each card flip at most once.
						fan = 2;
						is_allFanHao = 1;
						// The card holding 2 is the picked one, already turned face up by its
						// touch handler.
						if(wupingID[id] != 2){
							sprite.setTexture(wupingID[id]);
							// Flip effect: squash horizontally to 0.1, then scale back to 1 over
							// 0.3 s.
							sprite.setScaleX(0.1f);
							sprite.setOrigin(1);
							GameAction.clean();
							GameAction.scaleTo(1,1, 0.3f);
							GameAction.startAction(sprite,true,1);

						}
					}
					return false;
				}

			}));

			sprite.setTexture(8);
			sprite.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					// Only the first touch on any card passes this check; clear is the only reset.
					if(!isDowm){//是否可点击
						isDowm = true;
						if(sprite.getCurTextureID() == 8){
							if(!is_xuanzheTrue){//是否已经开启了选择
								is_xuanzheTrue = true;
								int j = wupingID[id];
								// Swap example: with wupingID {3,2,...}, tapping card 0 gives j=3,
								// card 1 takes 3, and card 0 takes 2.
								if(j != 2){
									for(int w =0;w<8;w++){
										if(wupingID[w] == 2){
											wupingID[w] = j;
										}
									}

									for(int c =0;c<8;c++){
										if(id == c){
											wupingID[c] = 2;
										}
									}
								}

							}

							sprite.setTexture(wupingID[id]);
							sprite.setScaleX(0.1f);
							sprite.setOrigin(1);
							GameAction.clean();
							GameAction.scaleTo(1,1, 0.3f);
							GameAction.startAction(sprite,true,1);
							is_all=1;


						}
					}
				}
			});
		}
	}

}
