package com.norsatia.ActorsExtra;

/**
 * The clipping group of com.norsatia.Actors, under the name most callers import.
 */
public class GClipGroup extends com.norsatia.Actors.GClipGroup {
}
