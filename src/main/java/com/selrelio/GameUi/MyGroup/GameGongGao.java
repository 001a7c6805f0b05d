/*
 * Shows the announcement popup: a dimmed backdrop, a paged announcement image, one page dot per
 * page and an invisible close hit area. There are two pages only when HuoDong.isOpenJiZi_ui is on
 * and GameMain.getJiFei() is true. Otherwise there is one page and the flag is cleared, so dot
 * taps and swipes, which both check the flag, reach dian[1] only when it exists. Closing frees the
 * popup and opens GameZQChouJiang, and init adds the group to the stage itself.
 */
package com.selrelio.GameUi.MyGroup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.HuoDong.HuoDong;
import com.selrelio.pak.GameConstant;
import com.selrelio.tools.MyGroup;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorSprite;
import com.norsatia.tools.Tools;

public class GameGongGao extends MyGroup implements GameConstant{
	ActorSprite gonggao;//公告主界面
	ActorSprite[] dian;//底下点们
	ActorImage back4;//上面的一个图片
	int gongGaoNum = 2;//点的数量，也是一开始几条公告
	
	Actor closeActor;
	
	
	@Override
	public void init() {
		if (HuoDong.isOpenJiZi_ui == true) {
			gongGaoNum = 2;
		}else{
			gongGaoNum = 1;
		}
		// Runs after the flag check so that getJiFei() false overrides it: it forces one page and
		// clears the shared static flag for any later reader.
		if (GameMain.getJiFei() == false) {
			gongGaoNum = 1;
			HuoDong.isOpenJiZi_ui = false;
		}
		ActorImage blackImage=new ActorImage(0, (int)Tools.setOffX, (int)Tools.setOffY);//黑色背景
		blackImage.setScale(2);
		blackImage.setTouchable(Touchable.enabled);
		blackImage.setAlpha(0.8f);
		addActor(blackImage);
		ActorImage back = new ActorImage(1443, 424, 240, 1, this);//公告的背景 箭头背景
		// The two frame lists are swapped, so texture 0 shows image 1430 when getJiFei() is false
		// and 1431 otherwise.
		if (GameMain.getJiFei() == false) {
			gonggao = new ActorSprite(424, 240, 1, this,new int[]{1430,1431});//公告图片
		}else{
			gonggao = new ActorSprite(424, 240, 1, this,new int[]{1431,1430});//公告图片
		}
		back4 = new ActorImage(946, 731, 29, this);//上面的一个图片

		// A plain Actor with no image, used only as a 55 by 55 tap area at x 715, y 0.
		closeActor=new Actor();
		closeActor.setBounds(715, 0, 55, 55);
		addActor(closeActor);
		
		
		//************点们部分初始化信息************//
		dian = new ActorSprite[gongGaoNum];
		for(int i = 0; i<gongGaoNum;i++){
		// Centres the dots 40 px apart: with two pages they sit at WIDTH/2 - 20 and WIDTH/2 + 20,
		// and with one page at WIDTH/2. Frame 1 marks the selected dot, starting with dot 0.
		dian[i] = new ActorSprite((GameStage.WIDTH-gongGaoNum*40)/2+20+i*40, 420, 1, this,new int[]{1429,1428});//点
		if (i == 0) {
			dian[i].setTexture(1);
		}
		final int id = i;
		dian[i].addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				if (HuoDong.isOpenJiZi_ui) {//开关是否开启
					// Tapping the already selected dot does nothing. Otherwise every dot is
					// cleared first so exactly one stays selected, and the page shown follows the
					// dot index.
					if (dian[id].getCurTextureID() == 0) {
						for(int i = 0; i<gongGaoNum; i++){
							dian[i].setTexture(0);
						}
						dian[id].setTexture(1);
						gonggao.setTexture(id);
					}
				}
			}
		});
		}
		
		// Group-level listener; touchDown returns true so the group keeps receiving the drag
		// events the swipe needs.
		addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				jiantingx=Gdx.input.getX();
				return true;
			}
			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				super.touchDragged(event, x, y, pointer);
				if (HuoDong.isOpenJiZi_ui) {//开关是否开启
					// jiantingx is the raw screen x from touchDown; a drag of more than 50 px to
					// the left shows page 1, to the right page 0.
					if (Gdx.input.getX()-jiantingx<-50){//向左滑动
						dian[0].setTexture(0);
						dian[1].setTexture(1);
						gonggao.setTexture(1);
					}else if (Gdx.input.getX()-jiantingx>50){//向右滑动
						dian[0].setTexture(1);
						dian[1].setTexture(0);
						gonggao.setTexture(0);
					}
				}
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Resetting here makes each swipe measure from its own touchDown.
				jiantingx=0;
				
			}
			
		});
		
		
		closeActor.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// The lottery popup is created only after this one is freed.
				free();
				new GameZQChouJiang(); 
			}
			
		});
		ActorImage biaoti = new ActorImage(1427, 374, 50, 1, this);//标题
		GameStage.addActor(this, 9);
	}
	int jiantingx=0;//监听控制 滑动
	@Override
	public void run(float dt) {
		
	}

	@Override
	public void exit() {
		
	}

}
