/*
 * Holds the in-play particle systems in one shared instance. Each start_ method creates an effect
 * at a point and adds it to GameStage's sprite layer, or to a given group.
 */
package com.selrelio.MyData;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.norsatia.Particle.GParticleSystem;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;

/** The effects of play, one pooled system per effect. */
public class MyData_Particle {
	private static MyData_Particle me;

	/**
	 * Each system is built from its own effect id with the same two further arguments.
	 */
	public GParticleSystem particle_RoleErDuanTiaoYan = new GParticleSystem(136, 1, 4);
	public GParticleSystem particle_ShopButton = new GParticleSystem(137, 1, 4);
	public GParticleSystem particle_Tecah = new GParticleSystem(140, 1, 4);
	public GParticleSystem particle_TecahShouZhi = new GParticleSystem(141, 1, 4);
	public GParticleSystem particle_hongzhaqian = new GParticleSystem(142, 1, 4);
	public GParticleSystem particle_shiyongwuqi = new GParticleSystem(143, 1, 4);
	public GParticleSystem particle_zhiyuan = new GParticleSystem(144, 1, 4);
	/**
	 * Not public, so code outside the package plays these only through the start_ methods.
	 */
	GParticleSystem enemyRay = new GParticleSystem(145, 1, 4);
	GParticleSystem enemyRayKill = new GParticleSystem(146, 1, 4);
	GParticleSystem addHp = new GParticleSystem(147, 1, 4);

	public static MyData_Particle getMe() {
		if (me == null) {
			me = new MyData_Particle();
		}
		return me;
	}

	/** A knife hit on an enemy at (x, y), thrown the way the enemy faces. */
	public void start_enemyRay(float x, float y, int dir) {
		// dir scales a 20-unit offset; x 100 with dir -1 places the effect at 80.
		GameStage.addActor(enemyRay.create(x + dir * 20, y), GameLayer.sprite);
	}

	/** An instant kill above an enemy. */
	public void start_enemyRayKill(float x, float y) {
		GameStage.addActor(enemyRayKill.create(x, y), GameLayer.sprite);
	}

	public void start_addHp(float x, float y, Group group) {
		// Created inside the passed group rather than on the stage, so it sits within that group's
		// transform.
		addHp.create(group, x, y);
	}
}
