/*
 * Holds every menu particle system as a field of one lazily created instance. The first getMe call
 * builds all of them at once through the field initializers. Callers then create effects from the
 * public fields directly. Ids here run from 63 to 135, all below the 136-147 used by
 * MyData_Particle.
 */
package com.selrelio.MyData;

import com.norsatia.Particle.GParticleSystem;

/** The effects of the menus, one pooled system per effect. */
public class MyData_Particle_Ui {
	/**
	 * Held statically, so once built the systems live for the rest of the run.
	 */
	private static MyData_Particle_Ui me;

	/**
	 * Each id is written out, not derived from the field's position, so adding or removing a field
	 * shifts no other effect.
	 */
	public GParticleSystem RANKUP_LIGHT = new GParticleSystem(63, 1, 4);
	public GParticleSystem changeDifficultParticle = new GParticleSystem(65, 1, 4);
	/**
	 * Variants whose names differ only by a suffix still get separate ids and separate systems.
	 */
	public GParticleSystem gunWuqikuButtonB = new GParticleSystem(66, 1, 4);
	public GParticleSystem gunWuqikuButtonG = new GParticleSystem(67, 1, 4);
	public GParticleSystem gunWuqikuButtonY = new GParticleSystem(68, 1, 4);
	public GParticleSystem gunWuqikuChengGong = new GParticleSystem(69, 1, 4);
	public GParticleSystem gunWuqikuJinjie = new GParticleSystem(70, 1, 4);
	public GParticleSystem gunWuqikuJueseBLY = new GParticleSystem(74, 1, 4);
	public GParticleSystem gunWuqikuJueseSaiLuo = new GParticleSystem(75, 1, 4);
	public GParticleSystem gunWuqikuJueseX = new GParticleSystem(76, 1, 4);
	public GParticleSystem gunWuqikuManJiLe = new GParticleSystem(77, 1, 4);
	public GParticleSystem gunWuqikuPinjie = new GParticleSystem(78, 1, 4);
	public GParticleSystem gunWuqikuSJCG = new GParticleSystem(79, 1, 4);
	public GParticleSystem gunWuqikuSPBZ = new GParticleSystem(80, 1, 4);
	public GParticleSystem gunWuqikuShengJiLe = new GParticleSystem(81, 1, 4);
	public GParticleSystem gunWuqikuShengjiLV_Frame = new GParticleSystem(82, 1, 4);
	public GParticleSystem gunWuqikuStarAppear = new GParticleSystem(83, 1, 4);
	public GParticleSystem gunWuqikuUPlv = new GParticleSystem(84, 1, 4);
	/**
	 * The four VIP show fields are four distinct systems with ids 85-88.
	 */
	public GParticleSystem gunWuqikuVIPshow = new GParticleSystem(85, 1, 4);
	public GParticleSystem gunWuqikuVIPshowa = new GParticleSystem(86, 1, 4);
	public GParticleSystem gunWuqikuVIPshowb = new GParticleSystem(87, 1, 4);
	public GParticleSystem gunWuqikuVIPshowc = new GParticleSystem(88, 1, 4);
	public GParticleSystem gunWuqikuZHCG = new GParticleSystem(89, 1, 4);
	public GParticleSystem gunWuqikujiesuo01 = new GParticleSystem(90, 1, 4);
	public GParticleSystem gunWuqikulvmax = new GParticleSystem(91, 1, 4);
	public GParticleSystem gunWuqikulvmaxstar = new GParticleSystem(92, 1, 4);
	/**
	 * Ids are not consecutive throughout; each field must keep exactly the id it lists.
	 */
	public GParticleSystem mainBack = new GParticleSystem(93, 1, 4);
	public GParticleSystem mainBoss = new GParticleSystem(94, 1, 4);
	public GParticleSystem mainChuangGuan = new GParticleSystem(95, 1, 4);
	public GParticleSystem mainJinbiOrZuanShi = new GParticleSystem(96, 1, 4);
	public GParticleSystem mainRenWu = new GParticleSystem(98, 1, 4);
	public GParticleSystem mainShopButton = new GParticleSystem(99, 1, 4);
	public GParticleSystem mainVipIcon = new GParticleSystem(100, 1, 4);
	public GParticleSystem newadd01 = new GParticleSystem(101, 1, 4);
	public GParticleSystem newadd02 = new GParticleSystem(102, 1, 4);
	public GParticleSystem readyBuyLuck = new GParticleSystem(103, 1, 4);
	public GParticleSystem readyBuyProp01 = new GParticleSystem(104, 1, 4);
	public GParticleSystem readyBuyPropButtonLightG = new GParticleSystem(105, 1, 4);
	public GParticleSystem readyBuyPropButtonLightP = new GParticleSystem(108, 1, 4);
	public GParticleSystem readyPowerUP = new GParticleSystem(109, 1, 4);
	public GParticleSystem readyStart = new GParticleSystem(111, 1, 4);
	public GParticleSystem readychaoshenchaofan = new GParticleSystem(112, 1, 4);
	public GParticleSystem shopButtonLightG01 = new GParticleSystem(113, 1, 4);
	public GParticleSystem taskOnlineLoadingLight = new GParticleSystem(114, 1, 4);
	public GParticleSystem teachParticle = new GParticleSystem(115, 1, 4);
	public GParticleSystem throughBuleParticle = new GParticleSystem(116, 1, 4);
	public GParticleSystem treasureBoxOpen = new GParticleSystem(117, 1, 4);
	public GParticleSystem treasureLuckdraw10 = new GParticleSystem(118, 1, 4);
	public GParticleSystem treasureLuckdrawBoomB = new GParticleSystem(119, 1, 4);
	public GParticleSystem treasureLuckdrawBoomP = new GParticleSystem(120, 1, 4);
	public GParticleSystem treasureLuckdrawBoomY = new GParticleSystem(121, 1, 4);
	public GParticleSystem treasureMask = new GParticleSystem(122, 1, 4);
	public GParticleSystem vipBadge = new GParticleSystem(123, 1, 4);
	public GParticleSystem vipBossButtonhqzs = new GParticleSystem(127, 1, 4);
	public GParticleSystem vipBossFrame = new GParticleSystem(129, 1, 4);
	public GParticleSystem vipBossStart = new GParticleSystem(130, 1, 4);
	public GParticleSystem vipLeft = new GParticleSystem(131, 1, 4);
	public GParticleSystem vipRight = new GParticleSystem(132, 1, 4);
	public GParticleSystem viphand = new GParticleSystem(133, 1, 4);
	public GParticleSystem xinshoulibao = new GParticleSystem(135, 1, 4);

	/**
	 * The first call pays for building every system above; later calls return that same instance.
	 */
	public static MyData_Particle_Ui getMe() {
		if (me == null) {
			me = new MyData_Particle_Ui();
		}
		return me;
	}
}
