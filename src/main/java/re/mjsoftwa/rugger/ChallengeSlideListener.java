package re.mjsoftwa.rugger;

/**
 * Plays sound 6, as the title's listener does, as each challenge of the next round lands.
 */
final class ChallengeSlideListener extends TitleAnimListener {

    /**
     * Adds nothing of its own; all behaviour comes from TitleAnimListener.
     */
    ChallengeSlideListener(ChallengeRevealListener challengeRevealListener) {
        super(challengeRevealListener);
    }
}
