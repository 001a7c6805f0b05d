/*
 * Owns a pool of copies of one ParticleEffect and a list of live GameParticles. create takes an
 * effect from the pool and records its particle, and a particle leaves the live list when it frees
 * itself.
 */
package com.norsatia.Particle;

import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.norsatia.tools.Tools;

/**
 * Makes the particles of one effect, from a pool of poolMin to poolMax effects.
 */
public class GParticleSystem {

	ParticleEffectPool pool;
	Array<GameParticle> live = new Array<GameParticle>();

	public GParticleSystem(int particleID, int poolMin, int poolMax) {
		// poolMax caps how many freed effects the pool keeps for reuse.
		pool = new ParticleEffectPool(Tools.getParticleEffect(particleID), poolMin, poolMax);
	}

	/** A particle at (x, y), not yet on any group. */
	public GameParticle create(float x, float y) {
		GameParticle particle = new GameParticle(this, pool.obtain());
		particle.setPosition(x, y);
		live.add(particle);
		return particle;
	}

	public GameParticle create(Group group, float x, float y) {
		GameParticle particle = create(x, y);
		group.addActor(particle);
		return particle;
	}

	/** Removes every particle of this effect. */
	public void clear() {
		// Each free takes the last particle out of live, so the loop ends once the list is empty;
		// reading with peek avoids iterating a list that shrinks.
		while (live.size > 0) {
			live.peek().free();
		}
	}
}
