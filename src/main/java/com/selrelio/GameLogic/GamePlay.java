/*
 * Builds and updates the in-game HUD: the parallax backdrop, the touch buttons for jump, attack,
 * blade, grenade, heal, bombing, pause and shop, the top status bar, and the weapon-switch button.
 * initUI must run before anything else, because it creates the groups, timer_dao and the weapon
 * button that run() and runTeach() later use. The button listeners and the per-frame actions share
 * state through the role object, static MyData flags such as isPauseGame and isTouchDownButton,
 * the MyData_Props.propsNum counts and GameEngineScreen.enemylist. Each call of run() brings the
 * bars, counters and teaching visibility up to date from that shared state.
 */
package com.selrelio.GameLogic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameDatabase.MyDB_Dao;
import com.selrelio.GameDatabase.MyDB_Qiang;
import com.selrelio.GameEmeny.GameEnemy;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.Mygroup.GameChangeQiang;
import com.selrelio.GameLogic.Mygroup.GamePause;
import com.selrelio.GameRecord.MyRecordData;
import com.selrelio.GameShot.RoleShouLei;
import com.selrelio.GameTeach.Mygroup.Teach;
import com.selrelio.GameTeach.Mygroup.Teach2;
import com.selrelio.GameUi.MyGroup.GameShopGroup;
import com.selrelio.HuoDong.HuoDong;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Dao;
import com.selrelio.MyData.MyData_MapScreen;
import com.selrelio.MyData.MyData_Particle;
import com.selrelio.MyData.MyData_Props;
import com.selrelio.MyData.MyData_Qiang;
import com.selrelio.MyData.MyData_Role;
import com.selrelio.MyData.MyData_Sound;
import com.selrelio.MyData.Mydata_UI_JiaCheng;
import com.selrelio.map.GameMap;
import com.selrelio.my.GGAddProp;
import com.selrelio.my.GMessage;
import com.selrelio.my.GuangGao;
import com.selrelio.tools.GameTimer;
import com.selrelio.tools.MyClickListener;
import com.selrelio.util.GameHirt;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorClipImage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.ActorSprite;
import com.norsatia.Actors.GSimpleAction;
import com.norsatia.Particle.GameParticle;
import com.norsatia.tools.GameHit;
import com.norsatia.tools.GameRandom;
import com.norsatia.tools.PolygonHit;
import com.norsatia.tools.Tools;

/**
 * HUD controller; it reads role stats and the game money through the inherited MyData members.
 */
public class GamePlay extends MyData{
	/**
	 * Holds the control buttons, the prop counters and the bombing overlay; its position is reset
	 * to the camera offset in every run().
	 */
	public Group group;//最下层
	
	/**
	 * Stored by initUI and used by every listener and action below.
	 */
	GameRole role; 

	/***************************  操作区系统组件 ***********************************/
	ActorImage img_jump;//跳
	ActorImage img_ack; // 攻击
	ActorImage img_DOray;// 雷炎爆
	public ActorClipImage img_DOrayLengQue;
	ActorImage img_xue;//吃血
	ActorImage img_hongzha;//轰炸
	ActorImage img_huidao;// 回刀
	public ActorImage img_daokuang;//回刀攻击范围
	ActorNum propsslnum,propshpnum,propshznum;
	
	ActorSprite img_pause;//暂停
	ActorImage img_pausedi;
	ActorImage img_shop;

	GameParticle p;
	

	
	
	
	/***************************  活动集字组件 ***********************************/
	ActorImage img_di;
	ActorNum num_shu,num_jia,num_kuai,num_le;

	
	Group group_top;//最峰层
	ActorImage img_pui_topdi;// 顶部ui
	public ActorClipImage img_hptiao,img_fangdanyi;
	
	ActorImage img_top; //角色

	/**
	 * Indexed by roleType, so roleType must be 0, 1 or 2.
	 */
	private int[] roleTopImg = { 271, 273, 272 };

	ActorNum danJiaNum,danJiaNum2 ;
	ActorImage img_wuxianzidan;
	ActorNum moneynum; //金币

	
	/***************************  换枪组件 ***********************************/
	public Group qiangGroup; // 换枪组
	
	/**
	 * Outer backdrop group; mapMiddleGroup is added to it as a child, so their offsets add up.
	 */
	Group mapGroup; 
	Group mapMiddleGroup;
	ActorImage img_mapBack;
	ActorImage img_mapMiddle;
	ActorImage img_mapMiddle2;
	ActorImage img_mapLine;

/**************************************************         *******************************************************/
	boolean isTanchuBuxueTishi = false;
	/**
	 * Starts at 20 so that the first check in Rank1 can already show the hint; it is reset to 0
	 * when the heal button is pressed.
	 */
	int tishiIndex = 20;
	/**
	 * Teaching hint for the first level: while no hint is shown, each call counts tishiIndex up,
	 * and once it has reached 20 the hint is shown if HP is below 60% of max (for example 59 of
	 * 100). It is cleared as soon as HP is back to 60% or more.
	 */
	public void Rank1(){
		if(Teach.isTeach)return;
		if(!isTanchuBuxueTishi){
			// Post-increment: after a reset to 0, this test first passes on the 21st call.
			if(tishiIndex++>=20){//如果提示了
				if( getRoleHp()< getRoleMaxHp()*0.6f){
					isTanchuBuxueTishi = true;
					// The pointer particle is placed relative to the heal button so that it points
					// at that button.
					MyData_Particle.getMe().particle_TecahShouZhi.create(group_top, img_xue.getX()+40, img_xue.getY()+60);
				}
				
			}
			
		}else {
			// The hint is removed only through recovery here or by pressing the heal button, which
			// clears it directly.
			if( getRoleHp()>= getRoleMaxHp()*0.6f){
				isTanchuBuxueTishi = false;
				tishiIndex = 20;
				MyData_Particle.getMe().particle_TecahShouZhi.clear();
			}	
		}
	}
	
	
	
	/**************************************************         *******************************************************/
	public void initMapBack(){
		// Builds a two-layer backdrop: a back image that follows the camera, and a middle strip
		// made of two copies side by side that scroll at half speed and swap ends so that the
		// strip never shows a gap.
		mapGroup = new Group();
		mapMiddleGroup = new Group();
		img_mapBack = new ActorImage(MyData_MapScreen.getMe().getMapBack(), 0, 0, false, mapGroup);
		img_mapMiddle = new ActorImage(MyData_MapScreen.getMe().getMapMiddle(), 0, 0, false,mapMiddleGroup );
		img_mapMiddle2 = new ActorImage(MyData_MapScreen.getMe().getMapMiddle(),(int) img_mapMiddle.getWidth(), 0, false, mapMiddleGroup);
		
		// Runs on every act of mapMiddleGroup; it returns false, so the action never finishes.
		mapMiddleGroup.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				
				
				// mapMiddleGroup is a child of mapGroup, so its net on-screen offset is setOff +
				// (−setOff/2) = setOff/2, which gives the half-speed parallax.
				mapGroup.setPosition(Tools.setOffX, Tools.setOffY);
				// The wrap tests below use only mapMiddleGroup's own x, not mapGroup's.
				mapMiddleGroup.setPosition(0-Tools.setOffX/2, 0-Tools.setOffY/2);
				//移动mapMiddle
				if(img_mapMiddle.getX()+img_mapMiddle.getWidth()+mapMiddleGroup.getX()<0){
					//判断是否移出屏幕
					
					img_mapMiddle.setX(img_mapMiddle2.getX()+img_mapMiddle2.getWidth());
				}else if(img_mapMiddle.getX()+mapMiddleGroup.getX()>848){
					// When a copy's left edge passes x 848 it jumps to the left of the other copy;
					// the branch above handles a copy that has fully left on the left side.
					// Together they keep the two copies adjacent.
					img_mapMiddle.setX(img_mapMiddle2.getX()-img_mapMiddle.getWidth());
				}
				//移动mapMiddle2
				if(img_mapMiddle2.getX()+img_mapMiddle2.getWidth()+mapMiddleGroup.getX()<0){
					//判断是否移出屏幕
					img_mapMiddle2.setX(img_mapMiddle.getX()+img_mapMiddle.getWidth());
				}else if(img_mapMiddle2.getX()+mapMiddleGroup.getX()>848){
					img_mapMiddle2.setX(img_mapMiddle.getX()-img_mapMiddle2.getWidth());
				}
				return false;
			}
		}));
		mapGroup.addActor( mapMiddleGroup);
				
		// The line image starts 2 pixels above the bottom of the middle image, so the two overlap
		// slightly.
		int posY =(int) (img_mapMiddle.getHeight()-2);
		
		img_mapLine =new ActorImage(MyData_MapScreen.getMe().getMapLine(), 0, posY, false, mapMiddleGroup);
		img_mapLine.setOrigin(0, 0);
		// Widens the line by (map width + 848) / 848; for example, a map 1696 wide gives a factor
		// of 3.
		img_mapLine.setScaleX((GameMap.getMapWidth()+848)/848);
		img_mapLine.setScaleY((GameMap.getMapHight()-img_mapMiddle.getHeight())/img_mapLine.getHeight()+1);
		mapMiddleGroup.setTransform(false);
		mapGroup.setTransform(false);
		// Index 0 puts the backdrop beneath the HUD groups, which are added at 3.
		GameStage.addActor(mapGroup, 0);
	
	}
	
	
	
	
	/**************************************** 游戏初始化UI *************************************************/
	public void initUI(GameRole role) {
		// Builds every HUD element. Order matters: initMapBack and timer_dao come before the
		// listeners that use them, and initUI_Qiang comes before runTeach, which reads qiangGroup.
		this.role = role;
		group = new Group();
		group.setTransform(false);
		
		
		group_top = new Group();
		
		initMapBack();
		// Shared by the blade button's touchDown, which arms it, and the blade action, which fires
		// it.
		timer_dao = new GameTimer();
		
		
		
		img_jump = new ActorImage(242, 765, 290, false, group);
		img_jump.setOrigin(img_jump.getWidth()/2, img_jump.getHeight()/2);
		img_jump.  addListener(new ClickListener(){

		
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				// The counter below grows on each allowed tap, even past 2, and is not reset in
				// this listener.
				if(RoleStatus.isCanJump()){
					// A count of 0 gives a normal jump (status 3) and a count of 1 gives a double
					// jump (status 101 with a particle); at 2 or more the tap does nothing except
					// add to the count.
					if (role.getTiaoYueNum() < 2) {//如果跳跃次数小于2
						if (role.getTiaoYueNum()!=0){//二段跳
							//播放音效二段跳
							role.setStatus(101, 0);
							MyData_Sound.getMe().sonudRoleJump(1);
							MyData_Particle.getMe().particle_RoleErDuanTiaoYan.create(role.roleGroup, 0, 0);
							
						}else{//跳
							role.setStatus(3, 0);
							MyData_Sound.getMe().sonudRoleJump(0);
						}
						
						// Each jump restarts vertical motion from v0 with jumpSpeed −11, so a
						// double jump replaces the current arc instead of adding to it.
						role.roleInterface.curV=role.roleInterface.v0;
						role.setJump(true);
						img_jump.setScale(0.8f);
						role.roleInterface.jumpSpeed = -11;
						
					}
					role.setTiaoYueNum(role.getTiaoYueNum()+1);
				}
				
				// The parent is still called so that ClickListener keeps tracking the press and
				// delivers touchUp, which restores the button scale.
				return super.touchDown(event, x, y, pointer, button);
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
			
				img_jump.setScale(1f);
				super.touchUp(event, x, y, pointer, button);
			}
			
			
		});
		
		
		img_ack = new ActorImage(243, 718, 350,false, group);
		img_ack.setOrigin(img_ack.getWidth()/2, img_ack.getHeight()/2);
		img_ack.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// From status 1 the role switches to status 4 to attack; from the double-jump
				// status 101 it falls back to status 3.
				if(RoleStatus.isCanAttack()){
					if (role.curStatus == 1) {
						role.setStatus(4, 0);
					}
					if(role.curStatus==101){
						role.setStatus(3, 0);
					}
				role.setAttack(true);
				img_ack.setScale(0.9f);
				
				return super.touchDown(event, x, y, pointer, button);
				}
				return super.touchDown(event, x, y, pointer, button);
			}
			
			
			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				// A 2×2 hit test of the drag point against the button bounds: sliding off the
				// button cancels the attack in the same way as releasing it.
				if (!GameHit.hit(0, 0, (int)img_ack.getWidth(), (int)img_ack.getHeight(), (int)x, (int)y, 2, 2)) {
					// //取消按下
					role.setAttack(false);
					img_ack.setScale(1f);
					if (role.curStatus == 4) {
						role.setStatus(1, 0);
					}
				}
				
				super.touchDragged(event, x, y, pointer);
			}
			
			
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				// Only undoes an attack that is still active, so a press already cancelled by
				// dragging is not reverted twice.
				if (role.isAttack()) {
					role.setAttack(false);
					img_ack.setScale(1f);
					if (role.curStatus == 4) {
						role.setStatus(1, 0);
					}
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		
		// Invisible blade hit box (alpha 0). Its polygon is repositioned on every act of
		// img_huidao's action and is resized from getDaoKuang on each press.
		img_daokuang = new ActorImage(305, 0, 0, false, group);
		img_daokuang.initHitPolygon(0, 0, 230, 80);
		img_daokuang.setAlpha(0);
		

		img_huidao = new ActorImage(240, 656, 402, false, group);
		img_huidao.setOrigin(img_huidao.getWidth()/2, img_huidao.getHeight()/2);
		img_huidao.addListener(new ClickListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				img_huidao.setScale(0.9f);
				// When the blade is allowed, the hit box and the hit delay for this swing are
				// taken from MyData_Role: getHurt() becomes the timer frequency, so the hit lands
				// after that delay.
				if (RoleStatus.isCanHuiDao()) {

					role.setStatus(5, MyData_Role.getMe().getAnnimationid());
					role.setHuiDap(true);
					
					int[] daoKuang =MyData_Role.getMe().getDaoKuang();
					img_daokuang.initHitPolygon(daoKuang[0],daoKuang[1],daoKuang[2],daoKuang[3]);
					timer_dao.setFrequency(MyData_Role.getMe().getHurt());
					timer_dao.setCdTime(0);
					
				}
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				
				img_huidao.setScale(1f);
				super.touchUp(event, x, y, pointer, button);
			}
			
		});
		
		img_huidao.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
			boolean isPasue;
			int index = 0;

			@Override
			public boolean run(float delta, Actor actor) {
				
				//刀框跟随角色
				img_daokuang.setPosition((int)role.getX()-90,(int)(role.getY()-role.getHeight()+10));
				
				// The polygon is refreshed after the move so that hit tests use the current
				// position, even when no swing is active.
				img_daokuang.updataHitPolygon();
				// Between swings the hit-stop state is reset, so every swing can pause the game
				// once.
				if(!role.isHuiDao()){//没有回刀
					index = 0;
					isPasue = false;
					return false;
				}
				
				// The hit resolves only once per swing: after it fires, the frequency is set to
				// 10000, and nothing re-arms it until the next press sets getHurt() again.
				if(timer_dao.istrue()){
					MyData_Sound.getMe().sonudDao();
					timer_dao.setFrequency(10000);
					
					for (int j = 0; j < GameEngineScreen.enemylist.size(); j++) {
						GameEnemy enemy =GameEngineScreen.enemylist.get(j);
						// Only enemies whose isVisibleEnemy() is false and whose polygon overlaps
						// the blade polygon are struck.
						if(!enemy.isVisibleEnemy()&&PolygonHit.isHitPolygons(img_daokuang.polygon, enemy.polygon)){
							
							// Hit stop: the game pauses on the hit frame; on the next act, index
							// reaches 1, the pause is lifted and the impact sound plays.
							isPasue = true;
							MyData.isPauseGame = true;
							MyData.isTouchDownButton = true;
							
							// Type 7 always takes exactly 1 damage from the blade, whatever the
							// blade's power.
							if(enemy.type == 7)
							{
								enemy.setHp(-1,2,"刀");
								MyData_Particle.getMe().start_enemyRay(enemy.getX(), enemy.getY()-enemy.getHeight()/2-20, enemy.getDir());
								
								GameEngineScreen.effect.init_hurt((int)enemy.getX(), 
										(int)(enemy.getY()- enemy.getHeight()-20), 
										1, 
										false
									);
								
								
							}else{
							
								//查询必杀属性
								if(MyData_Dao.getMe().isFeatures_Bisha()&&enemy.type<20){//这把刀有这个属性
									// Instant kill applies only when the blade has the feature and
									// the enemy type is below 20; the −1000000 HP change is meant
									// to exceed any normal enemy's HP.
									if(MyData_Dao.getMe().isBisha()){//有这个属性并且触发了
										enemy.setHp(-1000000,2,"刀：触发必秒");
										
										MyData_Particle.getMe().start_enemyRay(enemy.getX(), enemy.getY()-enemy.getHeight()/2-20, enemy.getDir());
										MyData_Particle.getMe().start_enemyRayKill(enemy.getX(), enemy.getY()-enemy.getHeight()-60);
										
									}else{//有这个属性但是没有触发
										// Without a kill roll, the blade deals its normal power,
										// shows the damage number and adds the blade's special
										// effect.
										enemy.setHp(-GameEngineScreen.dao.getPower(),2,"刀：有必秒属性，但是没有触发必秒");
										MyData_Particle.getMe().start_enemyRay(enemy.getX(), enemy.getY()-enemy.getHeight()/2-20, enemy.getDir());
										GameEngineScreen.effect.init_hurt((int)enemy.getX(), 
												(int)(enemy.getY()- enemy.getHeight()-20), 
												GameEngineScreen.dao.getPower(), 
												GameEngineScreen.dao.isCrit()
											);
										
										MyData_Dao.getMe().addTeShuTeXiao(enemy, MyDB_Dao.power);
										
									}
									
									
								}else{//没有这个属性，随便造成伤害
									enemy.setHp(-GameEngineScreen.dao.getPower(),2,"刀：无必秒属性伤害");
                                    MyData_Particle.getMe().start_enemyRay(enemy.getX(), enemy.getY()-enemy.getHeight()/2-20, enemy.getDir());
									
									GameEngineScreen.effect.init_hurt((int)enemy.getX(), 
											(int)(enemy.getY()- enemy.getHeight()-20), 
											GameEngineScreen.dao.getPower(), 
											GameEngineScreen.dao.isCrit()
										);
									MyData_Dao.getMe().addTeShuTeXiao(enemy, MyDB_Dao.power);
									
								}
								
								
							
							}
						}
					}
					
					
					
					
					// Map objects are tested with a fixed 230×80 box at the hit box position, even
					// when getDaoKuang set a different polygon size.
					GameEngineScreen.map.canDaoHui((int)img_daokuang.getX(), (int)img_daokuang.getY(), 230,80);
				}
				
				
				if(isPasue){
					// Post-increment: index is 0 on the hit frame, so the pause is lifted one act
					// later, and later values never match again within the same swing.
					if(index++==1){
						MyData.isPauseGame = false;
						MyData.isTouchDownButton = false;
						MyData_Sound.getMe().sonudDaoDaZhong();
					}
				}
				
				
				
				return false;
			}}));
		
		
		img_DOray = new ActorImage(241, 681, 321,false, group);
		img_DOray.setOrigin(img_DOray.getWidth()/2, img_DOray.getHeight()/2);
		img_DOray.addListener(new ClickListener(){
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				
				
				
				// When the ad flags are on and no grenades are left, the press opens the GGAddProp
				// group (propID 1) instead of throwing.
				if(GameMain.getBestirAd()&&GameMain.isFA_NewCondition()&&MyData_Props.propsNum[2]<=0){
					GGAddProp.propID = 1;
					GameEngineScreen.me.changeToMyGroup(new GGAddProp(),9);
				} else{
					
					//判断是否有手雷
					if(RoleStatus.isCanDOray()){
					    // The throw is started by the status change and the flags; the
					    // RoleShouLei.getMe() result below is discarded, and use is recorded for
					    // the stats.
					    img_DOray.setScale(0.9f);
						role.setStatus(6, 0);
						role.setDoRay(true);
						
						
						//调用手雷
						RoleShouLei.getMe();
						
						//统计数据
						MyRecordData.useShouLei();
						
						//播放音效
						MyData_Sound.getMe().sonudShouLei();
						
					}else{
						//播放音效
						GameHirt.hint("雷炎爆数量不足",60);
						MyData_Sound.getMe().sonudAnNiuDianJi();
						
					}
				}
			
			
				return super.touchDown(event, x, y, pointer, button);
			}
			
			
			
			
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				img_DOray.setScale(1f);
				super.touchUp(event, x, y, pointer, button);
			}
			
			
			
		});
		// Public overlay at the grenade button's position, hidden here at 70% alpha; it is driven
		// from outside this method.
		img_DOrayLengQue = new ActorClipImage(255, (int)img_DOray.getX(), (int)img_DOray.getY(), group);
		img_DOrayLengQue.setClip(0, 0,img_DOrayLengQue.getWidth(), img_DOrayLengQue.getHeight());
		img_DOrayLengQue.setVisible(false);
		img_DOrayLengQue.setAlpha(0.7f);
		// The grenade count, centered over the button; run() refreshes it from propsNum[2].
		propsslnum = new ActorNum(13,  MyData_Props.propsNum[2]  ,(int)( img_DOray.getX()+img_DOray.getWidth()/2), (int)(img_DOray.getY()+img_DOray.getHeight()-13),group,(byte)1);
		
		
		img_xue = new ActorImage(248, 20, 100,false, group);
		img_xue.setOrigin(img_xue.getWidth()/2, img_xue.getHeight()/2);
		img_xue.addListener(new ClickListener(){
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				//如果状态允许使用
				MyData.isTouchDownButton = true;
				// Any press removes the teaching hint, and Rank1 then waits 20 calls before it
				// checks again.
				isTanchuBuxueTishi = false;
				tishiIndex = 0;
				MyData_Particle.getMe().particle_TecahShouZhi.clear();
				
				// With the ad flags on and no medkits (propsNum[3]), the press opens GGAddProp
				// with propID 0.
				if(GameMain.getBestirAd()&&GameMain.isFA_NewCondition()&&MyData_Props.propsNum[3]<=0){
					GGAddProp.propID = 0;
					GameEngineScreen.me.changeToMyGroup(new GGAddProp(),9);
				} else{
					
					//如果是满血，不响应
					if(isRoleFullHp()){
					}else
					 //判断物品是否大于0
						if(MyData_Props.propsNum[3]>0){
						//播放按钮动画
					    img_xue.setScale(0.9f);
						}
				}
				
				return super.touchDown(event, x, y, pointer, button);
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				
				// Healing happens on release: it fails with a hint when HP is full or no medkit is
				// left; otherwise it adds to the pending heal.
				MyData.isTouchDownButton = false;
				//判断是否满血
				if(isRoleFullHp()||MyData_Props.propsNum[3]<=0){
					if(!isRoleFullHp()){
						//提示数量不足
						GameHirt.hint("医疗包数量不足",60);
						//播放音效
						MyData_Sound.getMe().sonudAnNiuDianJi();
						
					}else{
					
						GameHirt.hint("血量已满",60);
						//播放音效
						MyData_Sound.getMe().sonudAnNiuDianJi();
					}
				}else{
					// The heal is not applied at once: getAddYiLiaoHp(3) is added to the pending
					// amount, and run() moves 2 HP per call from that amount into the role's HP.
					img_xue.setScale(1f);
					
					//播放增加hp的粒子
					MyData_Particle.getMe().start_addHp(0, 0, role.roleGroup);
					//设置hp的变量值
					setRoleHpAddNum(getRoleHpAddNum()+ Mydata_UI_JiaCheng.getMe().getAddYiLiaoHp(3));
					//播放音效
					MyData_Sound.getMe().sonudXuebao();
					
					
					MyRecordData.useYiLiaoBao();
				}
				
				super.touchUp(event, x, y, pointer, button);
			}
		});
		
		propshpnum = new ActorNum(13, MyData_Props.propsNum[3], (int)( img_xue.getX()+img_xue.getWidth()/2), (int)(img_xue.getY()+img_xue.getHeight()-22),group,(byte)1);
		img_hongzha = new ActorImage(247, 20, 180,false, group);
		img_hongzha.setOrigin(img_hongzha.getWidth()/2, img_hongzha.getHeight()/2);
		img_hongzha.addListener(new ClickListener(){
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				//如果状态允许使用
				MyData.isTouchDownButton = true;
				// With the ad flags on and no bombing props (propsNum[4]), the press opens
				// GGAddProp with propID 2.
				if(GameMain.getBestirAd()&&GameMain.isFA_NewCondition()&&MyData_Props.propsNum[4]<=0){
					GGAddProp.propID = 2;
					GameEngineScreen.me.changeToMyGroup(new GGAddProp(),9);
				} else{
					//如果允许释放直援
					if(RoleStatus.isCanZhiYuan())
					img_hongzha.setScale(0.9f);
				}
				
				return super.touchDown(event, x, y, pointer, button);
			}
			
			
			
			
			
			
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				
				MyData.isTouchDownButton = false;
				// On release, the bombing is started only if RoleStatus still allows it; the
				// status 12 and isZhiYuan flags drive the action below.
				if(!RoleStatus.isCanZhiYuan()){
					//播放失败音效
					GameHirt.hint("全面爆发数量不足",60);
					MyData_Sound.getMe().sonudAnNiuDianJi();
					
				}else{
					role.setStatus(12, 0);
					role.setZhiYuan(true);
					img_hongzha.setScale(1f);
					MyRecordData.useHongZha();
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		propshznum = new ActorNum(13, MyData_Props.propsNum[4], (int)( img_hongzha.getX()+img_hongzha.getWidth()/2), (int)(img_hongzha.getY()+img_hongzha.getHeight()-22),group,(byte)1);
		
		// Full-screen mask and role art used only by the bombing sequence; both start hidden.
		ActorImage mengban= new ActorImage(0,(int)Tools.setOffX,(int)Tools.setOffY,0); //罩子
		int[] roleMenuImg = new int[]{979,993,994};
		// The role art is chosen by roleType from three entries, like roleTopImg.
		ActorImage mainmenu = new ActorImage(roleMenuImg[roleType],(int)Tools.setOffX+424,(int)Tools.setOffY+240-50,5,1);
		
		mengban.setVisible(false);
		mainmenu.setVisible(false);
		
		
		// Bombing sequence, one step per timer period: 1 after 0.1s shows role art, hides the role
		// and pauses the sprite layer; 2 after 1.1s shows the mask and flags every enemy; 3 after
		// 0.7s starts lightning; 4 unpauses and deals damage; 5 after 0.7s hides the mask and ends
		// the bombing. index returns to 0 only when isZhiYuan() turns false.
		img_hongzha.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			int index = 0;
			int indexX = 0;
			// timer paces the steps of the sequence; timerSound repeats the explosion sound every
			// 0.32 in step 4.
			GameTimer timer= new GameTimer();
			GameTimer timerSound= new GameTimer();
			
			@Override
			public boolean run(float delta, Actor actor) {
				// Cancelling the bombing from outside resets the sequence and hides the mask at
				// any step.
				if (!role.isZhiYuan()) {
					index = 0;
					mengban.setVisible(false);
					return false;
				}
				if (index == 0) {
					timer.setFrequency(0.1f);
					timer.setCdTime(0.00000001f);
					index = 1;
					timerSound.setFrequency(0.32f);
					timerSound.setCdTime(0.00000001f);
					indexX=0;
					
				}
				switch (index) {
				case 1:
					if (timer.istrue()) {
						mengban.setPosition((int)Tools.setOffX,(int)Tools.setOffY);
						mainmenu.setPosition((int)Tools.setOffX+424,(int)Tools.setOffY+240-50,1);
						mainmenu.setVisible(true);
						role.setMyVisible(false);
						
						MyData_Particle.getMe().particle_hongzhaqian.create(group, 424, 240);
						GameStage.getLayer(GameLayer.sprite).setPause(true);
					   index = 2;
					   timer.setFrequency(1.1f);
					   timer.setCdTime(0.00000001f);
					}
					break;
				case 2:
					if (timer.istrue()) {
						mengban.setVisible(true);
						mainmenu.setVisible(false);
						role.setMyVisible(true);
						
						// Only enemies present at this moment are flagged; enemies that appear
						// later are not damaged by this bombing.
						for (int j = 0; j < GameEngineScreen.enemylist.size(); j++) {
							GameEnemy enemy =GameEngineScreen.enemylist.get(j);
							enemy.isCanHongZhaHurt = true;
						}
						
						index = 3;
						timer.setFrequency(0.7f);
						timer.setCdTime(0.00000001f);
						return false;
					}

					break;
				case 3:
					if (timer.istrue()) {
						

						MyData_Particle.getMe().particle_zhiyuan.create(group, 424f,240f);
						index = 4;
						timer.setFrequency(1.2f);
						timer.setCdTime(0.00000001f);
						
						MyData_Sound.getMe().sonudZhiYuanShanDian();
					
					}

					break;
				case 4:
					if(timer.istrue()){
						index = 5;
						timer.setFrequency(0.7f); //播放完爆炸动画的时间隔
						timer.setCdTime(0.00000001f);
					}
					
					//爆炸震动的音效
					if(timerSound.istrue()){
					  MyData_Sound.getMe().sonudPropBaoZha(4);
						
					}
					
					// For roleType other than 2, damage is dealt on the first step-4 act; for
					// roleType 2 it waits for the indexX countdown below.
					if (MyData.roleType != 2) {
						GameStage.getLayer(GameLayer.sprite).setPause(false);
						for (int j = 0; j < GameEngineScreen.enemylist.size(); j++) {
							GameEnemy enemy =GameEngineScreen.enemylist.get(j);
							// The test uses the enemy box (x − w/2, y − h, w, h) against the
							// 848×480 view at the camera offset, so only on-screen enemies are
							// hit.
							if (enemy.isCanHongZhaHurt && GameHit.hit((int)Tools.setOffX, (int)Tools.setOffY, 848, 480, (int) (enemy.getX()- enemy.getWidth()/2), (int)enemy.getY()-(int) enemy.getHeight(), (int)enemy.getWidth(), (int)enemy.getHeight())) {

								// Normal enemies lose their whole current HP; types 20 and up lose
								// a tenth of max HP, for example 500 from 5000.
								int hp = enemy.enemyInterface.getHp();
								if (enemy.getTpye() >= 20) {
									hp = enemy.enemyInterface.getMaxhp() / 10;
								}
								enemy.setHp(-hp, 5, "全屏轰炸");
								int hitX =(int) GameRandom.result( (enemy.getX()- enemy.getWidth()/2),enemy.getX());
								GameEngineScreen.effect.init_hurt(hitX, (int)(enemy.getY()- enemy.getHeight()), hp,false);
								// Clearing the flag keeps repeated step-4 acts from hitting the
								// same enemy twice.
								enemy.isCanHongZhaHurt = false;
							}
						}
						GameEngineScreen.map.canDaoHui((int)Tools.setOffX, (int)Tools.setOffY, 848,480);
						return false;
					}

					// Post-increment: indexX counts 0 to 25, so damage lands on the 26th step-4
					// act.
					if (indexX++ >= 25) {

						GameStage.getLayer(GameLayer.sprite).setPause(false);
						for (int j = 0; j < GameEngineScreen.enemylist.size(); j++) {
							GameEnemy enemy =GameEngineScreen.enemylist.get(j);
							if (enemy.isCanHongZhaHurt && GameHit.hit((int) Tools.setOffX, (int)Tools.setOffY, 848, 480, (int) (enemy.getX()- enemy.getWidth()/2), (int)enemy.getY()-(int) enemy.getHeight(), (int)enemy.getWidth(), (int)enemy.getHeight())) {
								int hp = enemy.enemyInterface.getHp();
								if (enemy.getTpye() >= 20) {
									hp = enemy.enemyInterface.getMaxhp() / 10;
								}
								enemy.setHp(-hp, 5, "全屏轰炸");
								int hitX =(int) GameRandom.result( (enemy.getX()- enemy.getWidth()/2),enemy.getX());
								GameEngineScreen.effect.init_hurt(hitX, (int)(enemy.getY()- enemy.getHeight()), hp,false);
								enemy.isCanHongZhaHurt = false;
							}
						}
						GameEngineScreen.map.canDaoHui((int)Tools.setOffX, (int)Tools.setOffY, 848,480);
						return false;
					}
					break;
				case 5:
					if (timer.istrue()) {
						mengban.setVisible(false);
						role.setZhiYuan(false);
					}
					break;
				}
				return false;
			}
		}));
			
				
			
		// The pause button's texture ID also gates the weapon button: while the current texture ID
		// is 1, weapon presses are ignored.
		img_pause = new ActorSprite(768, -4, group, new int[] {237,237});
		img_pause.setOrigin(img_pause.getWidth()/2, img_pause.getHeight()/2);
		img_pause.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				
				return super.touchDown(event, x, y, pointer, button);
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				
				if(RoleStatus.isCanPause()){
					//派出暂停按钮
					if(GameMain.dial){
						// When GameMain.dial is set, a GuangGao request goes out first; its
						// callbacks only call super, so the pause screen below opens either way.
						GuangGao.me.sendGuangGao(-1, 1,"denglu").setOnBuyEndListener(new GMessage.OnBuyEndListener() {
							
							@Override
							public void onBuySuccess() {
								
								super.onBuySuccess();
							}
							
							@Override
							public void onBuyFail() {
								
								super.onBuyFail();
							}
						});
						
						
					}
						// Opens GamePause on layer 9, the same layer used by GGAddProp.
						GameEngineScreen.me.changeToMyGroup(new GamePause(), 9);
					
				}
				
			super.touchUp(event, x, y, pointer, button);
			}
		});

		
		img_shop = new ActorImage(350,708,-10,group);
		img_shop.setScale(0.8f);
		img_shop.setOrigin(img_shop.getWidth()/2, img_shop.getHeight()/2);
		img_shop.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				
				return super.touchDown(event, x, y, pointer, button);
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				
				// The shop opens on layer 5, and only when RoleStatus allows it.
				if(RoleStatus.isCanShop()){
					//派出商店按钮
					
					GameEngineScreen.me.changeToMyGroup(new GameShopGroup(), 5);
					
				}
				
			super.touchUp(event, x, y, pointer, button);
			}
		});
		
		// A particle near the shop button; its visibility follows the shop and pause buttons in
		// runTeach.
		p = MyData_Particle.getMe().particle_ShopButton.create(img_shop.getX()+36,img_shop.getY()+40 );
		
		
		
		
	
		// Every top-bar element below is placed relative to this background's position.
		img_pui_topdi = new ActorImage(232, -5, -9,false,group_top);//bace
		int topX= (int) img_pui_topdi.getX();
		int topY= (int) img_pui_topdi.getY();
		System.out.println(img_pui_topdi.getX() + "  " + img_pui_topdi.getY());
		
		img_hptiao = new ActorClipImage(233,topX+121,topY+20,group_top);//blood
		img_fangdanyi=new ActorClipImage(234,topX+119,topY+41,group_top);
		img_top = new ActorImage(roleTopImg[roleType], topX+37, topY+22,false,group_top);
		
		
		moneynum = new ActorNum(13, gameMoney, topX+137+24,topY+89-28, group_top);
		
		
		// danJiaNum2 and danJiaNum share one spot; run() shows only one of them, depending on
		// whether the weapon has unlimited ammo.
		danJiaNum2 = new ActorNum(13, 0, -1,0, topX+267-58-37,topY+89-8, group_top);
		img_wuxianzidan = new ActorImage(264, topX+274-58-37,topY+89-8,false, group_top);
		danJiaNum =  new ActorNum(13, 0, 0,0, topX+267-58-37,topY+89-8, group_top);
		
	    // Must come before runTeach, which sets qiangGroup's visibility.
	    initUI_Qiang(4, null); //初始化枪
	    
	
	    // The four counters exist only when this flag is on at this point; run() uses the same
	    // flag to decide whether to update them.
	    if(HuoDong.isOpenJiZi){
	  
		img_di = new ActorImage(274, 90, 75, group);
		num_shu = new ActorNum(13, MyData_Props.propsNum[22], (int)img_di.getX()+40 , (int)img_di.getY()+20,group,(byte)1);
		num_jia = new ActorNum(13, MyData_Props.propsNum[23], (int)img_di.getX()+80+10 , (int)img_di.getY()+20,group,(byte)1);
		num_kuai = new ActorNum(13, MyData_Props.propsNum[24], (int)img_di.getX()+120+22 , (int)img_di.getY()+20,group,(byte)1);
		num_le = new ActorNum(13, MyData_Props.propsNum[25], (int)img_di.getX()+160+32 , (int)img_di.getY()+20,group,(byte)1);
	    }
		
		// Scales the whole top bar, including positions relative to the group origin, to 80%.
		group_top.setScale(0.8f);
		GameStage.addActor(group, 3);
		GameStage.addActor(group_top, 3);
		
		
		// Applies the teaching visibility at once, so locked buttons are not shown for a frame
		// before the first run().
		runTeach();
	}

	
	
	
	
	
	
	
	/*****************************************************
	      换枪界面
	 ****************************************************/

	/*
	 * 游戏 换枪UI初始化
	 */
	public void initUI_Qiang(int layer, final GameChangeQiang myGroup) {
		// Each rebuild empties the previous weapon group and makes a new one on the given layer.
		if (qiangGroup!=null){
			qiangGroup.clear();
		}
		
		
		qiangGroup = new Group();
		qiangGroup.setTransform(false);
		qiangGroup.setPosition(Tools.setOffX, Tools.setOffY);
		
		// 创建底座
		final ActorImage img_qiang = new ActorImage(244, 424, 444,1,qiangGroup);// 底座
		// Weapon-switch button. Called with a null group it opens GameChangeQiang; called with a
		// GameChangeQiang it closes that group and rebuilds the button on layer 4.
		img_qiang.addListener(new MyClickListener(0.5f){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if(RoleStatus.isCanChangeQiang()){
					// Returning false here rejects the press, so no touchUp follows for it.
					if(img_pause.getCurTextureID()==1) return false;
					// The highlight appears only when MytouchDown() accepts the press and neither
					// the blade nor the grenade is active.
					if(MytouchDown()){
						if(!role.isHuiDao()&&!role.isDoRay()){
							img_qiang.setColor(Color.CYAN);
							img_qiang.setScale(0.98f);
						}
					}
					MyData.isTouchDownButton = true;
					return super.touchDown(event, x, y, pointer, button);
				}
				return false;
				
			}		
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				if(RoleStatus.isCanChangeQiang()){
					if(img_pause.getCurTextureID()==1) return ;
					if(MytouchUp()){
						if(!role.isHuiDao()&&!role.isDoRay()){
							img_qiang.setScale(1f);
							img_qiang.setColor(Color.WHITE);
							// Rebuilding with null after back() returns the button to its normal
							// role of opening the screen.
							if (myGroup != null) {
								qiangGroup.clear();
								myGroup.back();
								initUI_Qiang(4, null);
							}else{//打开换枪界面
								// Opening the screen also advances the second teaching step
								// through Teach2.isTeachDown.
								qiangGroup.clear();
								GameEngineScreen.me.changeToMyGroup(new GameChangeQiang(), 4);
								//教学下一步
								Teach2.isTeachDown = true;
							}
						}
					}else{
						// A release that MytouchUp() rejects still clears the shared touch flag.
						MyData.isTouchDownButton = false;
					}
					super.touchUp(event, x, y, pointer, button);
				}
			}
		});

		//图片换枪
		int samllQiangImg =  MyData_Qiang.getMe().getSamllQiangImg(Qiang_ID);

		// The small weapon icon is centered over the base (8 pixels lower) and shown at half
		// scale, or 0.6 for weapon 0.
		ActorImage img_qiangkou = new ActorImage(samllQiangImg,(int)( img_qiang.getX()+img_qiang.getWidth()/2),(int)(img_qiang.getY()+img_qiang.getHeight()/2)+8,1,qiangGroup);// 枪头
		img_qiangkou.setOrigin(img_qiangkou.getWidth()/2, img_qiangkou.getHeight()/2);
		img_qiangkou.setScale(0.5f);
		if(Qiang_ID==0){
			img_qiangkou.setScale(0.6f);
		}

		// Taps pass through the icon to the base underneath, which holds the listener.
		img_qiangkou.setTouchable(Touchable.disabled);

		qiangGroup.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				// Follows the camera and moves up by GameChangeQiang.bannerY, so the button stays
				// clear of that offset.
				qiangGroup.setPosition(Tools.setOffX, Tools.setOffY-GameChangeQiang.bannerY);
				return false;
			}
		}));

		GameStage.addActor(qiangGroup, layer);
	}
	
	
	
	GameTimer timer_dao;
	/**
	 * Per-call HUD sync: teaching visibility, camera follow, gradual healing, HP and armor bars,
	 * prop, money and ammo counters, then the first-level hint.
	 */
	public void run(){
		
		runTeach();
		group.setPosition(Tools.setOffX, Tools.setOffY);
		group_top.setPosition(Tools.setOffX, Tools.setOffY);
		
		//缓慢回血
		if(getRoleHpAddNum()>0){
			// Drains the pending heal 2 at a time; for example, 50 pending takes 25 calls, and an
			// odd amount leaves −1 after the last step, which ends the loop.
			setRoleHp(getRoleHp()+2);
			setRoleHpAddNum(getRoleHpAddNum()-2);
		}

		// The clip width is the bar width scaled by HP/max; for example, a bar 200 wide with 40 of
		// 100 HP shows 80.
		img_hptiao.setClip(0f, 0f, img_hptiao.getWidth() / getRoleMaxHp() * getRoleHp(), img_hptiao.getHeight());
		
		// The same scaling for the armor bar, using def over max def.
		img_fangdanyi.setClip(0f, 0f, img_fangdanyi.getWidth() / getRoleMaxDef() * getRoleDef(), img_fangdanyi.getHeight());
		
		
		propshpnum.setNum( MyData_Props.propsNum[3]);
		propshznum.setNum( MyData_Props.propsNum[4]);
		propsslnum.setNum( MyData_Props.propsNum[2]);
		
		if(HuoDong.isOpenJiZi){
		num_shu.setNum( MyData_Props.propsNum[22]);
		num_jia.setNum( MyData_Props.propsNum[23]);
		num_kuai.setNum( MyData_Props.propsNum[24]);
		num_le.setNum( MyData_Props.propsNum[25]);
		}
		moneynum.setNum(gameMoney);
		
		// Limited ammo shows two values from MyDB_Qiang; unlimited ammo shows danJiaNum2 with −1
		// and the unlimited-ammo image.
		if(!MyDB_Qiang.isWuXianZiDan(Qiang_ID)){
			danJiaNum.setVisible(true);
			danJiaNum2.setVisible(false);
			img_wuxianzidan.setVisible(false);
	    	danJiaNum.setNum(MyDB_Qiang.getQiangDanJiafire(Qiang_ID),MyDB_Qiang.getQiangfire(Qiang_ID));
			
		}else{
			danJiaNum.setVisible(false);
			danJiaNum2.setVisible(true);
			img_wuxianzidan.setVisible(true);
	    	danJiaNum2.setNum(MyDB_Qiang.getQiangDanJiafire(Qiang_ID) ,-1);
		}
		
		
		
		
		
		
		
		
		// Mode 0, rank 0 is the only case that runs the Rank1 hint logic.
		if(MyData.gameMode==0&&MyData.GameRank==0){
			Rank1();//如果是第一关的教学
		}
		
		
		
		
	}
	
	
	/**
	 * While teaching is on, each control button and its counter is shown only after its unlock
	 * flag is set. The weapon button and the top buttons follow their flags even when teaching is
	 * off.
	 */
	public void runTeach(){
		if(Teach.isTeach){
			if(!Teach.isJieSouTiao){
				img_jump.setVisible(false);
			}else{
				img_jump.setVisible(true);
			}
			
			if(!Teach.isJieSouAttack){
				img_ack.setVisible(false);
			}else{
				img_ack.setVisible(true);
			}
			if(!Teach.isJieSouDao){
				img_huidao.setVisible(false);
			}else{
				img_huidao.setVisible(true);
			}
			
			if(!Teach.isJieSouShouLei){
				img_DOray.setVisible(false);
				propsslnum.setVisible(false);
			}else{
				img_DOray.setVisible(true);
				propsslnum.setVisible(true);
			}
			
			if(!Teach.isJieSouHp){
				img_xue.setVisible(false);
				propshpnum.setVisible(false);
			}else{
				img_xue.setVisible(true);
				propshpnum.setVisible(true);
			}
			
			if(!Teach.isJieSouHongZha){
				img_hongzha.setVisible(false);
				propshznum.setVisible(false);
			}else{
				img_hongzha.setVisible(true);
				propshznum.setVisible(true);
			}
			
	
		}
		
// Reads qiangGroup, so it needs initUI_Qiang to have run first.
if(!Teach.isJieSouHuanQiang){
	
	qiangGroup.setVisible(false);
			}else{
		
		qiangGroup.setVisible(true);
			}
	
	if(!Teach.isJieSouTop){
		img_pause.setVisible(false);
		img_shop.setVisible(false);
		p.setVisible(false);
	}else{
		img_pause.setVisible(true);
		// With GameMain.isdianxin set, the shop button is never made visible here, even after
		// unlocking.
		if(!GameMain.isdianxin){
			img_shop.setVisible(true);
		}
		
		p.setVisible(true);
	}
	
	}
	
	
	
}
