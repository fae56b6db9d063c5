/*
 * Ends a run in one of two ways, chosen by extraLife; pendingEnd is cleared first in every case.
 * With extraLife, it fills the continue panel with the gap to the best score and distance and the
 * boots on hand, starts a 3-second countdown animator, and hands that animator to the boots and ad
 * button listeners. Otherwise, if the game is not already over, it scores the run, animates the
 * breakdown and may show an ad. It then checks the season challenges, updates the perfect streak
 * and lifetime totals, and saves and submits them. Finally it shows either the challenge summary
 * or the score panel.
 */
package re.mjsoftwa.rugger;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Html;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

final class GameEndTask implements Runnable {
    final boolean extraLife;

    final UiThreadCallbacks host;
    final GameStats stats;

    GameEndTask(UiThreadCallbacks host, GameStats stats, boolean extraLife) {
        this.host = host;
        this.stats = stats;
        this.extraLife = extraLife;
    }

    public final void run() {
        int metersToBest;
        int boots;
        RugbyRunGame rugbyRunGame = host.game;
        GameStats stats = this.stats;
        boolean extraLife = this.extraLife;
        // Cleared before any branch, including when the game is already over and nothing else
        // happens.
        rugbyRunGame.pendingEnd = null;
        if(extraLife) {
            boolean adLoaded;
            rugbyRunGame.extraLifeOffered=true;
            int cost;
            RelativeLayout con;
            TextView bootsTxt;
            RelativeLayout adCon;
            con = (RelativeLayout)rugbyRunGame.findViewById(R.id.extraLifeCon);
            View lifeBg = rugbyRunGame.findViewById(R.id.extraLifeBG);
            adLoaded = false;
            ImageView imgLife = (ImageView)rugbyRunGame.findViewById(R.id.imgExtraLife);
            View lifeAdBg = rugbyRunGame.findViewById(R.id.extraLifeAdBG);
            TextView lifeTxt = (TextView)rugbyRunGame.findViewById(R.id.txtExtraLife);
            bootsTxt = (TextView)rugbyRunGame.findViewById(R.id.txtExtraLifeBoots);
            TextView pointsTxt = (TextView)rugbyRunGame.findViewById(R.id.txtExtraLifePoints);
            TextView metersTxt = (TextView)rugbyRunGame.findViewById(R.id.txtExtraLifeMeters);
            adCon = (RelativeLayout)rugbyRunGame.findViewById(R.id.extraLifeAdCon);
            // Despite its name, cost holds the stored boots count read from the game.
            cost = rugbyRunGame.getStoredBoots(rugbyRunGame.appContext);
            // Gap to the best score: best minus this run's score, built with the same weights as
            // the final score (10, 3, 2, 4). Example: best 500, distance 30, extras 5, goldenBoots 4,
            // best 2 gives 500 - (300+15+8+8) = 169.
            int pointsToBest = rugbyRunGame.getBestScore()
                    - ((((stats.distance*10) +
                        stats.extras()*3)+
                        (stats.goldenBoots*2))+
                        (stats.nearMisses*4));


            // Like pointsToBest, this is zero or negative once the run matches or beats the best,
            // and the lines below then show an empty string instead.
            metersToBest = rugbyRunGame.getBestDistance()-stats.distance;

            String pointsStr = "<big><b>"+pointsToBest+"</b></big> "+rugbyRunGame.getString(R.string.extra_life_points);
            String metersStr = "<big><b>"+metersToBest+"</b></big> "+rugbyRunGame.getString(R.string.extra_life_meters);
            pointsTxt.setText(pointsToBest>0?Html.fromHtml(pointsStr):"");
            metersTxt.setText(metersToBest>0?Html.fromHtml(metersStr):"");
            con.setVisibility(View.VISIBLE);
            con.startAnimation(rugbyRunGame.showAnim);
            lifeTxt.setText("1000");
            // Boots offered are this run's goldenBoots plus the stored boots.
            boots = stats.goldenBoots + cost;
            bootsTxt.setText(String.valueOf(boots));
            // The ad row appears only when the rewarded ad reports that it is loaded; otherwise
            // GONE removes it from the layout.
            if (rugbyRunGame.rewardedAd.isLoaded()) {
                adLoaded = true;
            }
            if (adLoaded) {
                adCon.setVisibility(View.VISIBLE);
            }
            else {
                adCon.setVisibility(View.GONE);
            }

            // The value runs from the image size dimension minus 10 down to 5 over 3000 ms. Each
            // frame goes to DualViewHeightUpdater along with both background views, and
            // ViewHideAnimatorListener is given the panel.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(
                    new float[]{rugbyRunGame.getResources().getDimension(R.dimen.extra_life_image_size)-10f, 5.0f});
            View.OnClickListener extraLifeClickListener = null;
            valueAnimator.addUpdateListener(new DualViewHeightUpdater(rugbyRunGame, lifeBg, lifeAdBg));
            valueAnimator.addListener(new ViewHideAnimatorListener(rugbyRunGame, con));
            valueAnimator.setDuration(3000L);
            valueAnimator.start();
            // Both buttons receive this same running animator. The boots listener also gets the
            // combined total computed above.
            extraLifeClickListener = new ExtraLifeClickListener(rugbyRunGame, valueAnimator,boots, stats);
            imgLife.setOnClickListener(extraLifeClickListener);
            View.OnClickListener extraLifeAdListener = null;
            extraLifeAdListener = new ExtraLifeAdListener(rugbyRunGame, valueAnimator, stats);
            ImageView imgLifeAd = (ImageView)rugbyRunGame.findViewById(R.id.imgExtraLifeAd);
            imgLifeAd.setOnClickListener(extraLifeAdListener);

        } else if (!rugbyRunGame.gameOver) {
            rugbyRunGame.gameOver = true;

            rugbyRunGame.roundOver = true;
            rugbyRunGame.onGameOver();
            rugbyRunGame.setDistanceHudVisible(true);
            LinearLayout scoreCon = null;
            TextView metersTxt = null;
            ImageView imgPlayNow = null;
            ImageView bestImg = null;
            boolean allCompleted = false;
            ImageView imgMainMenu = null;
            TextView totalScoreTxt = null;
            TextView bootsTxt = null;
            TextView bestScoreTxt = null;
            TextView extraTxt = null;
            int bootsScore;
            int extraScore;
            int score;
            int nearMissScore;
            TextView metersTotalTxt = null;
            TextView nearMissTxt = null;

            // Final score: distance x10, extras x3, goldenBoots x2, nearMisses x4. Example: 30, 5, 4, 2 gives
            // 300+15+8+8 = 331.
            score =
                stats.distance*10;
            TextView extraTotalTxt = null;


            extraScore = stats.extras()*3;
            bootsScore = stats.goldenBoots*2;
            nearMissScore = stats.nearMisses*4;

            score = score + extraScore + bootsScore + nearMissScore;
            // stats.misses now includes this run's total score. The lifetime totals below read it
            // for bestScore and add it to penalties.
            stats.misses += score;
            scoreCon = (LinearLayout)rugbyRunGame.findViewById(R.id.scoreCon);
            metersTxt = (TextView)rugbyRunGame.findViewById(R.id.txt_meters);
            metersTotalTxt = (TextView)rugbyRunGame.findViewById(R.id.txt_meters_total);
            extraTxt = (TextView)rugbyRunGame.findViewById(R.id.txt_extra);
            extraTotalTxt = (TextView)rugbyRunGame.findViewById(R.id.txt_extra_total);
            nearMissTxt = (TextView)rugbyRunGame.findViewById(R.id.txt_near_miss);
            TextView nearMissTotalTxt = (TextView)rugbyRunGame.findViewById(R.id.txt_near_miss_total);
            bootsTxt = (TextView)rugbyRunGame.findViewById(R.id.txt_golden_boots);
            TextView bootsTotalTxt = (TextView)rugbyRunGame.findViewById(R.id.txt_golden_boots_total);
            totalScoreTxt = (TextView)rugbyRunGame.findViewById(R.id.txt_total_score);
            bestScoreTxt = (TextView)rugbyRunGame.findViewById(R.id.txt_best_score);
            imgPlayNow = (ImageView)rugbyRunGame.findViewById(R.id.img_score_replay);
            imgMainMenu = (ImageView)rugbyRunGame.findViewById(R.id.img_score_mainmenu);
            bestImg = (ImageView)rugbyRunGame.findViewById(R.id.img_best_score);
            boolean record = false;

            // Taking the maximum means a score equal to the stored best also counts as a record
            // and is saved again. Example: stored 300 and score 331 saves 331 and shows the best
            // score badge.
            int bestScore = Math.max(rugbyRunGame.getBestScore(), score);
            if(score==bestScore) {
                bestImg.setVisibility(View.VISIBLE);
                bestImg.setImageResource(R.drawable.best_score);
                rugbyRunGame.setBestScore(bestScore);
                record=true;
            } else if(stats.distance>rugbyRunGame.getBestDistance()) {
                bestImg.setVisibility(View.VISIBLE);
                bestImg.setImageResource(R.drawable.best_distance);
                record=true;
            } else {
                bestImg.setVisibility(View.GONE);
            }
            metersTxt.setText(rugbyRunGame.getString(R.string.score_meters)+" "+stats.distance+" x 10 = ");
            metersTotalTxt.setText(String.valueOf(10*stats.distance));

            extraTxt.setText(rugbyRunGame.getString(R.string.score_extra)+" "+stats.extras()+" x 3 = ");
            extraTotalTxt.setText(String.valueOf(extraScore));

            nearMissTxt.setText(rugbyRunGame.getString(R.string.score_near_miss)+" "+stats.nearMisses+" x 4 = ");
            nearMissTotalTxt.setText(String.valueOf(nearMissScore));

            bootsTxt.setText(rugbyRunGame.getString(R.string.score_boots)+" "+stats.goldenBoots+" x 2 = ");
            bootsTotalTxt.setText(String.valueOf(bootsScore));
            // Emptied so the counter listener fills it in as the total counts up from 0.
            totalScoreTxt.setText("");
            bestScoreTxt.setText(String.valueOf(bestScore));
            // The total count time is score x 4 ms clamped to 600..2500, then split into fifths.
            // Example: score 331 gives 1324 ms, so each of the four rows counts for 264 ms and the
            // total counts for 264*5+80 = 1400 ms.
            int duration = Math.min(Math.max(score * 4, 600), 2500);
            duration = duration/5;
            ArrayList<Animator> sequenceItems = new ArrayList<Animator>();
            sequenceItems.add(rugbyRunGame.countUpAnimator(metersTotalTxt, duration, 0.6f));
            sequenceItems.add(rugbyRunGame.countUpAnimator(extraTotalTxt, duration, 0.7f));
            sequenceItems.add(rugbyRunGame.countUpAnimator(nearMissTotalTxt, duration, 0.8f));
            sequenceItems.add(rugbyRunGame.countUpAnimator(bootsTotalTxt, duration, 0.9f));
            final AnimatorSet animSet = new AnimatorSet();
            animSet.playSequentially(sequenceItems);
            // The total runs alongside the row sequence, not after it, and ImageAnimationListener
            // receives the record flag and the badge view.
            ValueAnimator animation = ValueAnimator.ofInt(0, score);
            animation.setDuration((duration*5)+80);
            animation.setInterpolator(new LinearInterpolator());
            animation.addListener(new ImageAnimationListener(rugbyRunGame, record, bestImg));
            animation.addUpdateListener(new TextCounterUpdateListener(rugbyRunGame, totalScoreTxt));
            animSet.start();
            animation.start();
            imgPlayNow.setOnClickListener(new ClickActionListener(rugbyRunGame));
            imgMainMenu.setOnClickListener(new ClickRefreshListener(rugbyRunGame));
            SharedPreferences pref = rugbyRunGame.getSharedPreferences("re.mjsoftwa.rugger", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            // Ad pacing kept in preferences. interCount rises only for runs scoring 100 or more.
            // Once it reaches 5 and the interstitial is loaded, it resets to 0 and vidCount
            // advances.
            if (rugbyRunGame.interstitialAd != null) {
                int interCount = pref.getInt("interstitial", 0);
                int vidCount = pref.getInt("interstitialvideo", 0);
                if (score >= 100) {
                    interCount++;
                }
                if (interCount >= 5 && rugbyRunGame.interstitialAd.isLoaded()) {
                    interCount = 0;
                    vidCount++;
                    // vidCount 1 shows a plain interstitial and 2 prepares an ad break first. From
                    // 3 on, a loaded video ad is shown and vidCount resets to 0; otherwise it
                    // falls back to the interstitial and vidCount keeps growing.
                    if (vidCount == 2) {
                        rugbyRunGame.prepareAdBreak();
                        rugbyRunGame.interstitialAd.show();
                    } else if (vidCount >= 3) {
                        if (rugbyRunGame.videoAd == null || !rugbyRunGame.videoAd.isLoaded()) {
                            rugbyRunGame.prepareAdBreak();
                            rugbyRunGame.interstitialAd.show();
                        } else {
                            vidCount = 0;
                            rugbyRunGame.videoAd.show();
                        }
                    } else {
                        rugbyRunGame.interstitialAd.show();
                    }
                }
                // Both counters are written at every game end, even when no ad is shown, so the
                // count toward the threshold carries over between games.
                editor.putInt("interstitial", interCount);
                editor.putInt("interstitialvideo", vidCount).commit();
            }


            rugbyRunGame.onGameFinished();
            boolean anythingCompleted = false;


            int rewardBoots = 0;
            int tablePlace = 0;
            String title = "";
            League league = null;
            ChallengeView[] challengeStates = null;
            // Each pending challenge is checked against this run and its saved progress. allCompleted
            // stays true only if every pending one is completed here.
            if (rugbyRunGame.seasonState != null) {
                SharedPreferences seasonPref = rugbyRunGame.getSharedPreferences(rugbyRunGame.prefsName, Context.MODE_PRIVATE);
                SharedPreferences.Editor seasonEditor = seasonPref.edit();

                // index moves in step with pos and is appended to the round's short label to name
                // each completed challenge in analytics.
                int index = 0;
                String prefKey = Season.getShortLabel(rugbyRunGame.seasonState.league, rugbyRunGame.seasonState.round);
                Challenge[] challenges = rugbyRunGame.seasonState.challenges;
                int count = challenges.length;
                int pos = 0;
                // Starts true, so with no pending challenges the season still advances below. With
                // no season state, the block is skipped and allCompleted stays false.
                allCompleted = true;
                while (true) {
                    if (pos >= count) {
                        break;
                    }

                    Challenge challenge = challenges[pos];
                    if (challenge.isPending()) {
                        // Saved progress is decoded from the string under the challenge's statKey.
                        // After the check, challenge.progress is encoded back under the same key,
                        // whether or not the challenge passed.
                        int progress = RugbyRunGame.decodeInt(rugbyRunGame.appContext,
                                seasonPref.getString(challenge.statKey, null), 243, false);
                        if(challenge.check(stats, progress)) {
                            // Each completed challenge adds one to challengesCompleted, which goes into the
                            // lifetime totals below.
                            stats.challengesCompleted++;
                            anythingCompleted = true;
                            ContentSelectionLogger.logSelectContent(rugbyRunGame.analytics, "CHALLENGE COMPLETE", prefKey + index);
                        } else {
                            allCompleted = false;
                        }
                        seasonEditor.putString(challenge.statKey, RugbyRunGame.encodeValue(rugbyRunGame.appContext,
                                challenge.progress, 243));
                    }
                    pos++;
                    index++;
                }
                // A single commit after the loop writes all the progress updates together.
                seasonEditor.commit();

                // These are captured before the season state may be replaced below, so the summary
                // shows the round that was just played.
                challengeStates = rugbyRunGame.seasonState.buildStates(rugbyRunGame.appContext);
                title = rugbyRunGame.seasonState.getTitle(rugbyRunGame.appContext);
                rewardBoots = rugbyRunGame.seasonState.rewardBoots;
                tablePlace = rugbyRunGame.seasonState.tablePlace;
                league = rugbyRunGame.seasonState.league;
            }
            // The reward boots come from the state just played. loadSeasonState is then called
            // with that state's league and round, and its result replaces it. Analytics are logged
            // only when the new state is a first round.
            if(allCompleted) {
                stats.addGoldenBoots(rugbyRunGame.seasonState.rewardBoots);
                rugbyRunGame.seasonState =
                        RugbyRunGame.loadSeasonState(
                                rugbyRunGame.appContext, rugbyRunGame.prefsName, rugbyRunGame.seasonState.league,
                                rugbyRunGame.seasonState.round);
                if(rugbyRunGame.seasonState.isFirstRound()) {
                    if(rugbyRunGame.seasonState.isFirstRoundOfLeagueTwo()) {
                        ContentSelectionLogger.logSelectContent(rugbyRunGame.analytics, "SEASON COMPLETE", "Season-"+rugbyRunGame.seasonState.seasonNumber);
                    } else {
                        ContentSelectionLogger.logSelectContent(rugbyRunGame.analytics, "PROMOTION", rugbyRunGame.seasonState.getLeagueName(rugbyRunGame.appContext));
                    }
                }
            }
            SharedPreferences seasonPref = rugbyRunGame.getSharedPreferences(rugbyRunGame.prefsName, Context.MODE_PRIVATE);
            // stat45 goes up by one for a run with no skips and resets to 0 otherwise. Example:
            // stored 3 and zero skips gives 4. The same value is copied into stats.flags.
            int currentPerfectStreak = 0;
            if(stats.skips==0) {
                currentPerfectStreak = 1 + seasonPref.getInt("stat45", 0);
            }
            seasonPref.edit().putInt("stat45", currentPerfectStreak).commit();
            stats.flags = currentPerfectStreak;



            SharedPreferences teamNamePref = rugbyRunGame.getSharedPreferences(rugbyRunGame.prefsName, Context.MODE_PRIVATE);
            // Maximums are kept for bestScore, bestDistance and maxCombo. Every other field is a
            // running sum, and catches goes up by one when extraLifeUsed is set.
            TotalStats totals = rugbyRunGame.getTotalStats(false);
            if (stats != null) {
                totals.bestScore = Math.max(stats.misses, totals.bestScore);
                totals.bestDistance = Math.max(stats.distance, totals.bestDistance);
                totals.totalDistance += stats.distance;
                totals.addDistanceByLane(stats.collectedItems());
                totals.conversions += stats.goldenBoots;
                totals.maxCombo = Math.max(totals.maxCombo, stats.longestStreak);
                totals.penalties += stats.misses;
                totals.kicks += stats.skips;
                totals.tries += stats.streak;
                totals.jumps += stats.nearMisses;
                totals.addTimesByLane(stats.powerUps());
                totals.tackles += stats.penaltiesWon;
                totals.sprints += stats.kicksTaken;
                totals.falls += stats.goals;
                totals.passes += stats.maxCombo;
                totals.hits += stats.attempts;
                totals.catches = (stats.extraLifeUsed ? 1 : 0) + totals.catches;
                totals.scrums += stats.challengesCompleted;
                totals.lineOuts += stats.rewardsWatched;
            }
            // The totals are saved, then the run is submitted and scores are synced, in that
            // order, once the totals are complete.
            rugbyRunGame.saveTotalStats(totals, stats.goldenBoots);
            rugbyRunGame.submitStats(stats);
            rugbyRunGame.syncScores(true);
            // If no team name is stored, the name screen opens with the prefs name under PREFKEY,
            // which TeamNameSaveListener uses as prefKey when saving.
            if(teamNamePref.getString("team_name", null)==null) {
                Intent addNameIntent = new Intent(rugbyRunGame, AddTeamName.class);
                addNameIntent.putExtra("PREFKEY", rugbyRunGame.prefsName);
                rugbyRunGame.startActivity(addNameIntent);
            }

            // The challenge summary takes the place of the score panel whenever at least one
            // challenge was completed this run.
            if(anythingCompleted) {
                rugbyRunGame.showChallengeSummary(allCompleted, title, challengeStates, rewardBoots, league, tablePlace);
            } else {
                scoreCon.setVisibility(View.VISIBLE);
                scoreCon.startAnimation(rugbyRunGame.showAnim);
            }
        }
    }
}
