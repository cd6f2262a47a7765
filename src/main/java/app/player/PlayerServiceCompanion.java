/*
 * Has no state or behaviour; the empty constructor is its only member.
 */
package app.player;

/** Companion object of PlayerService (its static members live on PlayerService itself). */
public final class PlayerServiceCompanion {

    public PlayerServiceCompanion() {
    }
}
