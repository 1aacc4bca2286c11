package b4a.webcricket;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

/**
 * Cricket Scorer general functions and subs
 * 
 */

public class modgeneral {

    /**
     * Every method reads the database through mostCurrent._main._sql1, and most keep their result
     * in the shared field mostCurrent._scorer._cursor.
     */
    private static modgeneral mostCurrent = new modgeneral();

    public static SQL.CursorWrapper _getretiredplayers(BA ba, int inningsId) throws Exception {
        SQL.CursorWrapper retiredPlayersCursor = new SQL.CursorWrapper();
        SQL sql = mostCurrent._main._sql1;
        String gameId = BA.NumberToString(mostCurrent._scorer._latestgameid);
        String inningsIdText = BA.NumberToString(mostCurrent._scorer._inningsid);
        // The returned cursor is the same object stored in _scorer._cursor, so any later lookup in
        // this module replaces it, and some lookups close it first.
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper
                .ConvertToWrapper(retiredPlayersCursor, sql.ExecQuery(
                        "Select P.PlayerID, Surname, Name, P.JerseyNumber From Player P, EventTypeRetired ETR Where P.PlayerID = ETR.PlayerIDBatting And ETR.GameID = "
                                + gameId + " And ETR.InningsID = " + inningsIdText + " ORDER BY Surname COLLATE NOCASE, Name COLLATE NOCASE"));
        return mostCurrent._scorer._cursor;
    }

    public static String _getroundorover(BA ba, int gameId, int playerId) throws Exception {
        SQL.CursorWrapper howOutCursor = new SQL.CursorWrapper();
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(howOutCursor,
                mostCurrent._main._sql1.ExecQuery("SELECT HowOut FROM PlayerStats Where GameID = " + BA.NumberToString(gameId)
                        + " And PlayerID = " + BA.NumberToString(playerId)));
        // Returns the HowOut text for this player in this game, or "" when the player has no stats
        // row.
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            return mostCurrent._scorer._cursor.GetString("HowOut");
        } else {
            return "";
        }
    }

    // Runs divided by the number of completed overs (balls bowled / balls per over).
    public static double _getrunrate(BA ba, int runs, double overs) throws Exception {
        double runRate = 0.0d;
        // Zero runs or zero overs return 0.0 without converting or dividing.
        if (runs != 0 && overs != 0.0d) {
            double runsD = (double) runs;
            double ballsDone;
            // Worked example: if the conversion gives 45 balls and _endoverballs is 6, that is 7.5
            // overs, so 45 runs give a rate of 6.0.
            ballsDone = _convertovertototalballs(ba, BA.NumberToString(overs));
            double ballsPerOver = mostCurrent._scorer._endoverballs;

            ballsDone = ballsDone / ballsPerOver;
            runRate = runsD / ballsDone;
        }
        return runRate;
    }

    public static int _getrunsatover(BA ba, int overNumber, int inningsId) throws Exception {
        SQL.CursorWrapper runsAtOverCursor = new SQL.CursorWrapper();
        // Over < overNumber sums only the overs before overNumber, giving the score at the start
        // of that over. An aggregate with no GROUP BY always yields one row, which holds NULL when
        // nothing matches.
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(runsAtOverCursor,
                mostCurrent._main._sql1.ExecQuery("SELECT Sum(EventRuns) as RunsAtOver From MatchEventLog Where GameID = "
                        + BA.NumberToString(mostCurrent._scorer._latestgameid) + " And InningsID = " + BA.NumberToString(inningsId)
                        + " And Over < " + BA.NumberToString(overNumber)));
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            return mostCurrent._scorer._cursor.GetInt("RunsAtOver");
        } else {
            return 0;
        }
    }

    public static int _getscorerumpireindex(BA ba, int regionId, int userId) throws Exception {
        SQL.CursorWrapper scorerUmpireCursor = new SQL.CursorWrapper();
        SQL.CursorWrapper umpireCursor = new SQL.CursorWrapper();
        umpireCursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(
                scorerUmpireCursor,
                mostCurrent._main._sql1.ExecQuery(
                        "Select UserID, Surname || ', ' || Name as FullName From ScorerUmpire Where RoleID in (6,7) And RegionID = "
                                + BA.NumberToString(regionId)
                                + " Order By Surname, Name COLLATE NOCASE, Name COLLATE NOCASE"));
        int rowCount = umpireCursor.getRowCount() - 1;
        // Returns the 1-based position among scorer-umpires of the region in the query's sort
        // order, or 0 when userId is not in that list.
        for (int rowIndex = 0; rowIndex <= rowCount; rowIndex++) {
            umpireCursor.setPosition(rowIndex);
            if (umpireCursor.GetInt("UserID") == userId) {
                umpireCursor.Close();
                return rowIndex + 1;
            }
        }
        return 0;
    }

    public static int _getseasonid(BA ba, String description) throws Exception {
        SQL.CursorWrapper seasonCursor = new SQL.CursorWrapper();
        SQL.CursorWrapper seasonLookupCursor = new SQL.CursorWrapper();
        seasonLookupCursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(seasonCursor,
                mostCurrent._main._sql1.ExecQuery("Select SeasonID From Season Where Description = '"
                        + String.valueOf(description).replace("'", "''") + "'"));
        if (seasonLookupCursor.getRowCount() > 0) {
            seasonLookupCursor.setPosition(0);
            return seasonLookupCursor.GetInt("SeasonID");
        } else {
            return 0;
        }
    }

    public static int _getseasonindex(BA ba, int seasonId) throws Exception {
        SQL.CursorWrapper seasonCursor = new SQL.CursorWrapper();
        SQL.CursorWrapper seasonsCursor = new SQL.CursorWrapper();
        seasonsCursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(seasonCursor,
                mostCurrent._main._sql1.ExecQuery("Select SeasonID, Description From Season Order By SeasonID Desc"));
        // With exactly one season this returns 1 for any seasonId, even one not in the table. With
        // no rows the loop does not run and 0 is returned.
        if (seasonsCursor.getRowCount() == 1) {
            return 1;
        }
        int rowCount = seasonsCursor.getRowCount() - 1;
        // The result is the 1-based position in the SeasonID-descending order, so changing the
        // ORDER BY changes which index a given id maps to.
        for (int rowIndex = 0; rowIndex <= rowCount; rowIndex++) {
            seasonsCursor.setPosition(rowIndex);
            if (seasonsCursor.GetInt("SeasonID") == seasonId) {
                seasonsCursor.Close();
                return rowIndex + 1;
            }
        }
        return 0;
    }

    public static int _getservergameid(BA ba, int localGameId) throws Exception {
        SQL.CursorWrapper gameCursor = new SQL.CursorWrapper();
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(gameCursor,
                mostCurrent._main._sql1.ExecQuery("SELECT IfNull(ServerGameID, 0) as ServerGameID FROM Game WHERE GameID = "
                        + BA.NumberToString(localGameId)));
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            // The value is read as text and parsed as a double, so both "12" and "12.0" give 12; a
            // non-numeric value throws NumberFormatException. IfNull makes a missing server id
            // come back as 0.
            return (int) Double.parseDouble(mostCurrent._scorer._cursor.GetString("ServerGameID"));
        } else {
            return 0;
        }
    }

    public static int _getserverleagueid(BA ba, int localGameId) throws Exception {
        // Closes whatever the shared _scorer._cursor still holds, including a cursor returned
        // earlier by _getteamplayers or _getretiredplayers, so a caller must be done with such a
        // cursor before calling this.
        if (mostCurrent._scorer._cursor.IsInitialized()) {
            mostCurrent._scorer._cursor.Close();
        }
        SQL.CursorWrapper gameCursor = new SQL.CursorWrapper();
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(gameCursor,
                mostCurrent._main._sql1.ExecQuery("SELECT IfNull(LeagueID, 0) as LeagueID FROM Game WHERE GameID = "
                        + BA.NumberToString(localGameId)));
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            return mostCurrent._scorer._cursor.GetInt("LeagueID");
        } else {
            return 0;
        }
    }

    public static int _getserverplayerid(BA ba, int localPlayerId) throws Exception {
        SQL.CursorWrapper playerCursor = new SQL.CursorWrapper();
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(
                playerCursor,
                mostCurrent._main._sql1.ExecQuery("SELECT ServerPlayerID FROM Player WHERE PlayerID = "
                        + BA.NumberToString(localPlayerId)));
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            return mostCurrent._scorer._cursor.GetInt("ServerPlayerID");
        } else {
            return 0;
        }
    }

    public static int _getserverregionid(BA ba) throws Exception {
        SQL.CursorWrapper settingsCursor = new SQL.CursorWrapper();
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(settingsCursor,
                mostCurrent._main._sql1.ExecQuery("SELECT ServerRegionID From LocalSettings "));
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            return mostCurrent._scorer._cursor.GetInt("ServerRegionID");
        } else {
            return 0;
        }
    }

    public static int _getserverstructureid(BA ba) throws Exception {
        SQL.CursorWrapper settingsCursor = new SQL.CursorWrapper();
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(settingsCursor,
                mostCurrent._main._sql1.ExecQuery("SELECT ServerStructureID From LocalSettings "));
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            return mostCurrent._scorer._cursor.GetInt("ServerStructureID");
        } else {
            return 0;
        }
    }

    public static int _getserverteamid(BA ba, int localTeamId) throws Exception {
        SQL.CursorWrapper teamCursor = new SQL.CursorWrapper();
        SQL.CursorWrapper serverTeamCursor = new SQL.CursorWrapper();
        // This lookup uses its own cursor and closes it on both paths, leaving _scorer._cursor
        // untouched.
        serverTeamCursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(teamCursor,
                mostCurrent._main._sql1.ExecQuery("SELECT ServerTeamID FROM Team WHERE TeamID = " + BA.NumberToString(localTeamId)));
        if (serverTeamCursor.getRowCount() != 0) {
            serverTeamCursor.setPosition(0);
            int serverTeamId;
            serverTeamId = serverTeamCursor.GetInt("ServerTeamID");
            serverTeamCursor.Close();
            return serverTeamId;
        } else {
            serverTeamCursor.Close();
            return 0;
        }
    }

    public static int _getstructureindex(BA ba, int structureId) throws Exception {
        SQL.CursorWrapper structureCursor = new SQL.CursorWrapper();
        SQL.CursorWrapper structuresCursor = new SQL.CursorWrapper();
        structuresCursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(structureCursor,
                mostCurrent._main._sql1.ExecQuery("Select * From Structures Order By StructureID"));
        // A single structure row always maps to index 1 whatever structureId is passed.
        if (structuresCursor.getRowCount() == 1) {
            return 1;
        }
        int rowCount = structuresCursor.getRowCount() - 1;
        for (int rowIndex = 0; rowIndex <= rowCount; rowIndex++) {
            structuresCursor.setPosition(rowIndex);
            if (structuresCursor.GetInt("StructureID") == structureId) {
                structuresCursor.Close();
                return rowIndex + 1;
            }
        }
        return 0;
    }

    public static int _getteamid(BA ba, String teamName) throws Exception {
        SQL.CursorWrapper teamCursor = new SQL.CursorWrapper();
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(
                teamCursor,
                mostCurrent._main._sql1.ExecQuery("SELECT TeamID FROM Team WHERE Name = '" + teamName.replace("'", "''")
                        + "'"));
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            // Only the first row is read, so when several teams share a name the one returned is
            // not fixed by this query.
            return mostCurrent._scorer._cursor.GetInt("TeamID");
        } else {
            return 0;
        }
    }

    public static int _getteamidfromserverteamid(BA ba, int serverTeamId) throws Exception {
        // Clears the shared cursor before the new query, like _getserverleagueid.
        if (mostCurrent._scorer._cursor.IsInitialized()) {
            mostCurrent._scorer._cursor.Close();
        }
        SQL.CursorWrapper teamCursor = new SQL.CursorWrapper();
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(teamCursor,
                mostCurrent._main._sql1.ExecQuery("SELECT TeamID FROM Team WHERE ServerTeamID = "
                        + BA.NumberToString(serverTeamId)));
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            return mostCurrent._scorer._cursor.GetInt("TeamID");
        } else {
            return 0;
        }
    }

    public static int _getteamindex(BA ba, int teamId) throws Exception {
        SQL.CursorWrapper teamCursor = new SQL.CursorWrapper();
        SQL.CursorWrapper teamsCursor = new SQL.CursorWrapper();
        teamsCursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(teamCursor,
                mostCurrent._main._sql1.ExecQuery("Select TeamID, Name From Team Where Name <> 'No Team' Order By Name COLLATE NOCASE"));
        int rowCount = teamsCursor.getRowCount() - 1;
        // Returns the 1-based position in the name-sorted list, or 0 if the id is absent; there is
        // no single-row shortcut here.
        for (int rowIndex = 0; rowIndex <= rowCount; rowIndex++) {
            teamsCursor.setPosition(rowIndex);
            if (teamsCursor.GetInt("TeamID") == teamId) {
                teamsCursor.Close();
                return rowIndex + 1;
            }
        }
        return 0;
    }

    public static String _getteamname(BA ba, int teamId) throws Exception {
        SQL.CursorWrapper teamCursor = new SQL.CursorWrapper();
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(teamCursor,
                mostCurrent._main._sql1.ExecQuery("SELECT Name FROM Team WHERE TeamID = " + BA.NumberToString(teamId)));
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            return mostCurrent._scorer._cursor.GetString("Name");
        } else {
            return "";
        }
    }

    public static SQL.CursorWrapper _getteamplayers(BA ba, int teamId) throws Exception {
        SQL.CursorWrapper teamPlayersCursor = new SQL.CursorWrapper();
        SQL sql = mostCurrent._main._sql1;
        String teamIdText = BA.NumberToString(teamId);
        String gameId = BA.NumberToString(mostCurrent._scorer._latestgameid);
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper
                .ConvertToWrapper(teamPlayersCursor, sql.ExecQuery(
                        "Select P.PlayerID, Surname, Name, P.JerseyNumber, Role, ServerPlayerID FROM Player P, LinkedGamePlayer LGP WHERE P.PlayerID = LGP.PlayerID and LGP.TeamID = "
                                + teamIdText + " and GameID = " + gameId + " ORDER BY Surname COLLATE NOCASE, Name COLLATE NOCASE"));
        return mostCurrent._scorer._cursor;
    }

    public static int _gettotalruns(BA ba, int inningsId) throws Exception {
        SQL.CursorWrapper runsCursor = new SQL.CursorWrapper();
        SQL sql = mostCurrent._main._sql1;
        String gameId = BA.NumberToString(mostCurrent._scorer._latestgameid);
        String inningsIdText = BA.NumberToString(inningsId);
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper
                .ConvertToWrapper(runsCursor, sql.ExecQuery(
                        "SELECT Sum(EventRuns) as TeamTotalRuns FROM MatchEventLog WHERE GameID = " + gameId
                                + " AND InningsID = " + inningsIdText));
        // The Sum query always returns a row, which holds NULL when the innings has no logged
        // events.
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            return mostCurrent._scorer._cursor.GetInt("TeamTotalRuns");
        } else {
            return 0;
        }
    }

    public static int _getvenuedescriptionid(BA ba, String venueName) throws Exception {
        // Clears the shared cursor before the new query; the venue name is quoted the same way as
        // team names.
        if (mostCurrent._scorer._cursor.IsInitialized()) {
            mostCurrent._scorer._cursor.Close();
        }
        SQL.CursorWrapper venueCursor = new SQL.CursorWrapper();
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(
                venueCursor,
                mostCurrent._main._sql1.ExecQuery(
                        "SELECT VenueDescriptionID FROM VenueDescription WHERE Description = '" + venueName.replace("'", "''") + "'"));
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            return mostCurrent._scorer._cursor.GetInt("VenueDescriptionID");
        } else {
            return 0;
        }
    }

    public static int _getvenuedescriptionindex(BA ba, int venueId) throws Exception {
        SQL.CursorWrapper venueCursor = new SQL.CursorWrapper();
        SQL.CursorWrapper venuesCursor = new SQL.CursorWrapper();
        venuesCursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(
                venueCursor,
                mostCurrent._main._sql1.ExecQuery(
                        "Select VenueDescriptionID, Description From VenueDescription Order By Description COLLATE NOCASE"));
        // A single venue row always maps to index 1; with no rows the count is logged and 0 is
        // returned.
        if (venuesCursor.getRowCount() == 1) {
            return 1;
        } else {
            Common.LogImpl("619529738", BA.NumberToString(venuesCursor.getRowCount()), 0);
            if (venuesCursor.getRowCount() > 1) {
                int rowCount = venuesCursor.getRowCount() - 1;
                for (int rowIndex = 0; rowIndex <= rowCount; rowIndex++) {
                    venuesCursor.setPosition(rowIndex);
                    if (venuesCursor.GetInt("VenueDescriptionID") == venueId) {
                        venuesCursor.Close();
                        return rowIndex + 1;
                    }
                }
            }
        }
        return 0;
    }

    public static int _getvenueidfromservervenueid(BA ba, int serverVenueId) throws Exception {
        if (mostCurrent._scorer._cursor.IsInitialized()) {
            mostCurrent._scorer._cursor.Close();
        }
        SQL.CursorWrapper venueCursor = new SQL.CursorWrapper();
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(venueCursor,
                mostCurrent._main._sql1.ExecQuery("SELECT VenueDescriptionID FROM VenueDescription WHERE ServerVenueDescriptionID = "
                        + BA.NumberToString(serverVenueId)));
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            return mostCurrent._scorer._cursor.GetInt("VenueDescriptionID");
        } else {
            return 0;
        }
    }

    // Wicket events in the match log plus timed-out dismissals for the team.
    public static int _getwickets(BA ba, int teamId, int timedOutInningsId, int inningsId) throws Exception {
        SQL.CursorWrapper wicketsCursor = new SQL.CursorWrapper();
        SQL sql = mostCurrent._main._sql1;
        String gameId = BA.NumberToString(mostCurrent._scorer._latestgameid);
        String inningsIdText = BA.NumberToString(inningsId);
        String timedOutGameId = BA.NumberToString(mostCurrent._scorer._latestgameid);
        String timedOutInningsIdText = BA.NumberToString(timedOutInningsId);
        // Counts every log row whose EventTypeID is not in the excluded list, so adding a new
        // non-wicket event type means adding it to this list.
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper
                .ConvertToWrapper(wicketsCursor, sql.ExecQuery(
                        "SELECT Sum(Wickets) as TotalWickets FROM (SELECT Count(EventID) as Wickets FROM MatchEventLog WHERE GameID = "
                                + gameId
                                + " AND InningsID = "
                                + inningsIdText
                                + " AND EventTypeID <> 1 AND EventTypeID <> 2 AND EventTypeID <> 11 AND EventTypeID <> 12 AND EventTypeID <> 13 AND EventTypeID <> 14 AND EventTypeID <> 15 and EventTypeID <> 16 and EventTypeID <> 17 and EventTypeID <> 18 and EventTypeID <> 19 and EventTypeID <> 20 UNION ALL Select Count(EventID) as Wickets FROM EventTypeTimedOut WHERE GameID = "
                                + timedOutGameId
                                + " AND InningsID = "
                                + timedOutInningsIdText
                                + " And TeamID = "
                                + BA.NumberToString(teamId)
                                + ")"));
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            return mostCurrent._scorer._cursor.GetInt("TotalWickets");
        } else {
            return 0;
        }
    }
}
