/*
 * Checks modlivescoring against the game that ModGeneralTest seeds. setUp reopens that game in the
 * scorer and sets the server game and innings ids. payloadsAreBuiltFromTheGame runs each query
 * sub, positions its cursor and calls the matching process sub, then reads the results from
 * scorer's static maps, arrays and lists. The process subs take at most an index, so each call
 * depends on the scorer fields set just before it, such as the current batsmen and bowler ids.
 * liveStateChecksFollowTheDatabase inserts rows into main._sql1 and checks the scorer fields each
 * check sets.
 */
package b4a.webcricket;

import static org.junit.Assert.assertEquals;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The live-scoring payloads built from the seeded game into the scorer's maps and lists. */
@RunWith(RobolectricTestRunner.class)
public class ModLiveScoringTest {
    private BA ba;

    @Before
    public void setUp() throws Exception {
        Host.freshProcess();
        ba = ModGeneralTest.openSeededGame().activityBA; // the scorer opens the live-scoring connection
        // The payload ids come from these two fields; "900" is the seeded ServerGameID as text.
        scorer._servergameid = "900";
        scorer._serverinningsid = 1;
    }

    /**
     * Wraps a raw cursor from scorer's own live-scoring connection, which is the form the zone
     * processing reads from scorer._cursorlivescoring.
     */
    private static SQL.CursorWrapper live(String sql) {
        SQL.CursorWrapper c = new SQL.CursorWrapper();
        c.setObject(scorer._sqllivescoring.ExecQuery(sql));
        return c;
    }

    @Test
    public void payloadsAreBuiltFromTheGame() throws Exception {
        // The maps and lists are cleared first, so nothing left from the scorer's start is mixed
        // into the payloads.
        modlivescoring._clearobjects(ba);
        scorer._servervenue = "Oval";
        scorer._serverleagueid = 3;

        SQL.CursorWrapper c = modlivescoring._getfixtureinfo1stinnings(ba);
        // _processfixtureload is given no cursor, so the query's single row is selected before it
        // runs.
        c.setPosition(0);
        modlivescoring._processfixtureload(ba);
        Map f = scorer._mapfixture;
        assertEquals("1", f.Get("actionID"));
        assertEquals("900", f.Get("id"));
        // The a side is the first-batting Lions: the 17 runs include the penalties, and the run
        // rate of 12.75 and the extras of 8 come straight from the stored rows.
        assertEquals("Lions 501 17 2 1.2 12.75 8", f.Get("aTeam") + " " + f.Get("aServerTeamId") + " " + f.Get("aRuns") + " " + f.Get("aWickets")
                + " " + f.Get("aOvers") + " " + f.Get("aRunRate") + " " + f.Get("aExtras"));
        assertEquals("Tigers 12 502", f.Get("bTeam") + " " + f.Get("bTeamId") + " " + f.Get("bServerTeamId"));
        assertEquals("05 Jan 2024 2024-01-05 20 Bat Oval", f.Get("fixtureDate") + " " + f.Get("datePlayed") + " " + f.Get("totalOvers")
                + " " + f.Get("tossDecision") + " " + f.Get("venue"));
        // aCID is the server id of the home captain, while the two app ids are the local PlayerIDs
        // 101 and 201.
        assertEquals("9101 101 201", f.Get("aCID") + " " + f.Get("appHomeCaptainID") + " " + f.Get("appAwayCaptainID"));

        c = modlivescoring._getplayerstatsinfo(ba, 1);
        // One row comes back for each seeded PlayerStats row across both sides.
        assertEquals(7, c.getRowCount());
        java.util.Map<Object, Map> byPlayer = new java.util.HashMap<>();
        for (int i = 0; i < c.getRowCount(); i++) {
            c.setPosition(i);
            // The out method and the wicket taker are set on scorer before each call, because
            // _processplayerstatsload is given only the row index; a null bowler surname becomes
            // an empty string.
            scorer._serverhowout = c.GetString("HowOut");
            scorer._wickettaker = c.GetString("BowlerSurname") == null ? "" : c.GetString("BowlerSurname");
            modlivescoring._processplayerstatsload(ba, i);
            // Stored by id, so the checks do not depend on the query's row order.
            byPlayer.put(scorer._mapplayerstats[i].Get("id"), scorer._mapplayerstats[i]);
        }
        Map adams = byPlayer.get(101);
        // The wicket taker is Davis, who bowled the catch, not Fox, who took it.
        assertEquals("Alan Adams Lions 1 Caught Davis 1 2", adams.Get("name") + " " + adams.Get("surname") + " " + adams.Get("team") + " "
                + adams.Get("battingNr") + " " + adams.Get("howOut") + " " + adams.Get("wicketTaker") + " " + adams.Get("batRuns") + " " + adams.Get("batBalls"));
        assertEquals(12, byPlayer.get(104).Get("battingNr")); // no batting position yet
        Map evans = byPlayer.get(202);
        // Evans's figures match his seeded bowling row, along with the Tigers' server team id of
        // 502.
        assertEquals("2 0.2 3 1 2 9202 2 6 502", evans.Get("bowlNr") + " " + evans.Get("oversBowled") + " " + evans.Get("runsAgainst") + " "
                + evans.Get("noBalls") + " " + evans.Get("totalBowlerBalls") + " " + evans.Get("serverPlayerID") + " " + evans.Get("bowlingHandID")
                + " " + evans.Get("bowlingActionID") + " " + evans.Get("psServerTeamID"));

        // the per-ball update of the batsmen and bowler at the crease
        scorer._serverbatsman1id = 102;
        scorer._serverbatsman2id = 103;
        scorer._servercurbatsmanid = 103;
        scorer._serverbowler1id = 202;
        scorer._servercurbowlerid = 202;
        // The zeros fill the unused batsman and bowler slots, so three rows come back: Brown,
        // Clark and Evans.
        c = modlivescoring._getcurrentplayerstatsinfo(ba, 1, 102, 103, 0, 0, 202, 0);
        assertEquals(3, c.getRowCount());
        for (int i = 0; i < c.getRowCount(); i++) {
            c.setPosition(i);
            int id = c.GetInt("PlayerID");
            // Lions rows take the batting path and the rest take the bowling path, each after the
            // indicator lookup that fills the scorer fields passed on next.
            if (c.GetInt("TeamID") == ModGeneralTest.LIONS) {
                modlivescoring._getbattingplayerindicator(ba, id);
                modlivescoring._processplayerstatsbatting(ba, scorer._battingplayerindicator, scorer._battingcurrentplayer, i);
            } else {
                modlivescoring._getbowlingplayerindicator(ba, id);
                modlivescoring._processplayerstatsbowling(ba, scorer._bowlingplayerindicator, scorer._bowlingcurrentplayer, i);
            }
            byPlayer.put(id, scorer._mapplayerstats[i]);
        }
        Map clark = byPlayer.get(103), evansNow = byPlayer.get(202);
        // Clark is Batsman2 because he is the second server batsman, and OnStrike because he is
        // the current batsman.
        assertEquals("2 3 3 2 Batsman2 OnStrike", clark.Get("actionID") + " " + clark.Get("battingNr") + " " + clark.Get("batRuns") + " "
                + clark.Get("batBalls") + " " + clark.Get("playerIndicator") + " " + clark.Get("currentPlayer"));
        assertEquals("3 3 Bowler1 BowlOn", evansNow.Get("actionID") + " " + evansNow.Get("runsAgainst") + " " + evansNow.Get("playerIndicator")
                + " " + evansNow.Get("currentPlayer"));
        assertEquals(2, modlivescoring._getcurrentpartnershipsinfo(ba, 1, 101, 102).getRowCount());

        c = modlivescoring._getpartnershipsinfo(ba, 1);
        assertEquals(2, c.getRowCount());
        for (int i = 0; i < c.getRowCount(); i++) {
            c.setPosition(i);
            modlivescoring._processpartnershipsload(ba, i, 1);
        }
        // Index 1 is the second partnership row: Brown's share of the 7-run stand off 6 balls.
        Map p = scorer._mappartnerships[1];
        assertEquals("900 102 4 3 7 6", p.Get("gameID") + " " + p.Get("playerID") + " " + p.Get("playerRuns") + " " + p.Get("playerBalls") + " "
                + p.Get("totalPartnershipRuns") + " " + p.Get("totalPartnershipBalls"));

        c = modlivescoring._getfowinfo(ba, ModGeneralTest.LIONS);
        assertEquals(2, c.getRowCount());
        c.setPosition(1);
        // Row 1 is the second wicket, Clark's, which fell at 12.
        assertEquals("2 Clark 12", c.GetInt("WicketNumber") + " " + c.GetString("Surname") + " " + c.GetInt("Runs"));

        // Only Zone4 and Zone5 are set, so zone3 is expected to read 0 in the JSON.
        main._sql1.ExecNonQuery("INSERT INTO LiveScoringBatsmanZones (TeamID, PlayerID, Zone4, Zone5) VALUES (11, 102, 4, 1)");
        scorer._cursorlivescoring = live("SELECT * FROM LiveScoringBatsmanZones");
        modlivescoring._processbatsmanzones(ba, 1);
        assertEquals(1, scorer._listbatsmanzones.getSize());
        // The JSON text is parsed back with org.json so that single fields can be read.
        org.json.JSONObject zones = new org.json.JSONArray(scorer._jsonbatsmanzones.ToPrettyString(0)).getJSONObject(0);
        assertEquals("102 0 4 1", zones.get("playerId") + " " + zones.get("zone3") + " " + zones.get("zone4") + " " + zones.get("zone5"));
    }

    /** The live state checks the scorer runs between balls, and the names the server gets for zones. */
    @Test
    public void liveStateChecksFollowTheDatabase() throws Exception {
        main._sql1.ExecNonQuery("INSERT INTO LiveScoringBatsmanOut (BatsmanOutID) VALUES (102)");
        main._sql1.ExecNonQuery("INSERT INTO EventTypeRetired (GameID, EventID, InningsID, TeamID, EventTypeID, PlayerIDBatting) VALUES (7, 9, 1, 11, 11, 102)");
        modlivescoring._checkforbatsmanout(ba);
        assertEquals(102, scorer._livescoringbatsmanoutid);
        assertEquals(102, scorer._retiredbatsmanid);
        main._sql1.ExecNonQuery("DELETE FROM LiveScoringBatsmanOut");
        modlivescoring._checkforbatsmanout(ba);
        // With the out table empty, the id goes back to 0.
        assertEquals(0, scorer._livescoringbatsmanoutid);

        scorer._lastbowler1id = 201;
        scorer._serverbowler1id = 203;
        modlivescoring._checkforbowlingchange(ba);
        // The previous last bowler becomes the old bowler, and the new bowler becomes the last
        // bowler.
        assertEquals("201 203", scorer._oldbowlerid + " " + scorer._lastbowler1id);
        // 10 is the highest seeded EventID.
        assertEquals(10, modlivescoring._getserverlastupdatedeventid(ba));

        main._sql1.ExecNonQuery("INSERT INTO LiveScoring (BreaksInPlay) VALUES ('Drinks')");
        scorer._serverbreaksinplay = "Drinks";
        modlivescoring._setbreaksinplay(ba);
        // Setting the break turns both the field and the stored row back to NotOn.
        assertEquals("NotOn", scorer._serverbreaksinplay);
        assertEquals("NotOn", ModGeneralTest.one("SELECT BreaksInPlay FROM LiveScoring"));

        main._sql1.ExecNonQuery("UPDATE LocalSettings SET ServerRegionID = 16");
        main._gametypeid = 4;
        // The league id depends on ServerRegionID together with main._gametypeid: for game type 4,
        // region 16 gives 12 and region 17 gives 2.
        assertEquals(12, modlivescoring._getserverleagueid(ba));
        main._sql1.ExecNonQuery("UPDATE LocalSettings SET ServerRegionID = 17");
        assertEquals(2, modlivescoring._getserverleagueid(ba));

        // Zone z seen left-handed must equal zone 7 - z seen right-handed; for example, left 1
        // equals right 6.
        for (int zone = 1; zone <= 6; zone++) // the same area seen by a left- and a right-hand batsman
            assertEquals(modlivescoring._serverconvertzonesright(ba, String.valueOf(7 - zone)), modlivescoring._serverconvertzonesleft(ba, String.valueOf(zone)));
    }
}
