-- cricketdb.db: the asset database the app copies at its first start (main._activity_create).
-- Tables the code creates itself at start-up are not here. The build turns this file into
-- target/assets/cricketdb.db with sqlite3.
-- ===== match data =====
CREATE TABLE Game (
  GameID INTEGER PRIMARY KEY AUTOINCREMENT,
  SeasonID INTEGER DEFAULT 0,
  HomeTeamID INTEGER DEFAULT 0,
  AwayTeamID INTEGER DEFAULT 0,
  DatePlayed TEXT DEFAULT '',
  LeagueID INTEGER DEFAULT 0,
  MainLeagueID INTEGER DEFAULT 0,
  GameTypeID INTEGER DEFAULT 0,
  VenueID INTEGER DEFAULT 0,
  VenueDescriptionID INTEGER DEFAULT 0,
  TotalOvers REAL DEFAULT 0,
  Captain INTEGER DEFAULT 0,
  ViceCaptain INTEGER DEFAULT 0,
  WicketKeeper INTEGER DEFAULT 0,
  AwayCaptain INTEGER DEFAULT 0,
  AwayViceCaptain INTEGER DEFAULT 0,
  AwayWicketKeeper INTEGER DEFAULT 0,
  ManOfMatch INTEGER DEFAULT 0,
  HomeScorerID INTEGER DEFAULT 0,
  AwayScorerID INTEGER DEFAULT 0,
  NorthUmpireID INTEGER DEFAULT 0,
  SouthUmpireID INTEGER DEFAULT 0,
  WinningTossTeamID INTEGER DEFAULT 0,
  BatBowl TEXT DEFAULT '',
  FirstBatTeamID INTEGER DEFAULT 0,
  FirstBatTeamRuns INTEGER DEFAULT 0,
  FirstBatTeamWickets INTEGER DEFAULT 0,
  FirstBatTeamOvers REAL DEFAULT 0,
  FirstBatTeamExtras INTEGER DEFAULT 0,
  SecondBatTeamID INTEGER DEFAULT 0,
  SecondBatTeamRuns INTEGER DEFAULT 0,
  SecondBatTeamWickets INTEGER DEFAULT 0,
  SecondBatTeamOvers REAL DEFAULT 0,
  SecondBatTeamExtras INTEGER DEFAULT 0,
  WinningTeamID INTEGER DEFAULT 0,
  WinForHomeTeam TEXT DEFAULT '',
  Result TEXT DEFAULT '',
  ServerGameID TEXT DEFAULT 0,                   -- 0 (no server game): modgeneral _getservergameid parses it as a number
  DateModified TEXT DEFAULT '',
  SQLDatePlayed DATE DEFAULT '1900-01-01',       -- ALTER main:635
  ServerRegionID INTEGER DEFAULT 0,              -- ALTER main:642
  ServerStructureID INTEGER DEFAULT 0,           -- ALTER main:649
  CountryID INTEGER DEFAULT 0,                   -- ALTER main:656
  BatOutOvers INTEGER DEFAULT 0,                 -- ALTER main:663
  ServerHomeCaptainID INTEGER DEFAULT 0,         -- ALTER main:670
  ServerAwayCaptainID INTEGER DEFAULT 0,         -- ALTER main:677
  ServerHomeKeeperID INTEGER DEFAULT 0,          -- ALTER main:684
  ServerAwayKeeperID INTEGER DEFAULT 0,          -- ALTER main:691
  MatchSignOff INTEGER DEFAULT 0,                -- ALTER main:698
  HasVideo INTEGER DEFAULT 0,                    -- ALTER main:705
  IsLiveStream INTEGER DEFAULT 0,                -- ALTER main:712
  Inn1StartTime TEXT DEFAULT '',                 -- ALTER main:719
  Inn2StartTime TEXT DEFAULT '',                 -- ALTER main:726
  StartTime TEXT DEFAULT '',                     -- ALTER main:747
  NetSessionTypeID INTEGER DEFAULT 0             -- ALTER main:754
);

CREATE TABLE GameDoubleInnings (
  GameID INTEGER DEFAULT 0,
  FirstEventID INTEGER DEFAULT 0,
  HomeTeamID INTEGER DEFAULT 0,
  AwayTeamID INTEGER DEFAULT 0,
  WinningTossTeamID INTEGER DEFAULT 0,
  BatBowl TEXT DEFAULT '',
  FirstBatTeamID INTEGER DEFAULT 0,
  FirstBatTeamRuns INTEGER DEFAULT 0,
  FirstBatTeamWickets INTEGER DEFAULT 0,
  FirstBatTeamOvers REAL DEFAULT 0,
  FirstBatTeamExtras INTEGER DEFAULT 0,
  SecondBatTeamID INTEGER DEFAULT 0,
  SecondBatTeamRuns INTEGER DEFAULT 0,
  SecondBatTeamWickets INTEGER DEFAULT 0,
  SecondBatTeamOvers REAL DEFAULT 0,
  SecondBatTeamExtras INTEGER DEFAULT 0,
  Result TEXT DEFAULT '',
  Inn1StartTime TEXT DEFAULT '',                 -- ALTER main:733
  Inn2StartTime TEXT DEFAULT ''                  -- ALTER main:740
);

CREATE TABLE Team (
  TeamID INTEGER PRIMARY KEY AUTOINCREMENT,
  Name TEXT DEFAULT '',
  VenueDescriptionID INTEGER DEFAULT 0,
  DateModified TEXT DEFAULT '',
  ServerTeamID INTEGER DEFAULT 0,
  OrgID INTEGER DEFAULT 0,                       -- ALTER main:856
  ServerStructureID INTEGER DEFAULT 0,           -- ALTER main:864 (same block as next line)
  ServerRegionID INTEGER DEFAULT 0,              -- ALTER main:865
  LogoName TEXT DEFAULT ''                       -- ALTER main:875
);

CREATE TABLE Player (
  PlayerID INTEGER PRIMARY KEY AUTOINCREMENT,
  Name TEXT DEFAULT '',
  Surname TEXT DEFAULT '',
  BattingHand TEXT DEFAULT '',
  BowlingHand TEXT DEFAULT '',
  BowlingAction TEXT DEFAULT '',
  CurrentTeamID INTEGER DEFAULT 0,
  ServerPlayerID INTEGER DEFAULT 0,
  DateModified TEXT DEFAULT '',
  Active INTEGER DEFAULT 1,                      -- ALTER main:831
  ServerTeamID INTEGER DEFAULT 0,                -- ALTER main:839
  JerseyNumber INTEGER DEFAULT 0                 -- ALTER main:846
);

CREATE TABLE LinkedGamePlayer (
  LinkedGamePlayerID INTEGER PRIMARY KEY AUTOINCREMENT,
  GameID INTEGER DEFAULT 0,
  TeamID INTEGER DEFAULT 0,
  PlayerID INTEGER DEFAULT 0,
  Role TEXT DEFAULT ''
);

CREATE TABLE LinkedPlayer (
  PlayerID INTEGER DEFAULT 0,
  TeamID INTEGER DEFAULT 0
);

-- exactly these 28 columns in this order (copied to and from PlayerStatsDuplicates with SELECT *)
CREATE TABLE PlayerStats (
  GameID INTEGER,
  PlayerID INTEGER DEFAULT 0,
  TeamID INTEGER DEFAULT 0,
  InningsID INTEGER DEFAULT 0,
  BattingNr INTEGER DEFAULT 0,
  HowOut TEXT DEFAULT '',
  HowOutSymbol TEXT DEFAULT '',
  BatRuns INTEGER DEFAULT 0,
  BatBalls INTEGER DEFAULT 0,
  Bat4s INTEGER DEFAULT 0,
  Bat6s INTEGER DEFAULT 0,
  BatMinutes INTEGER DEFAULT 0,
  BowlingNr INTEGER DEFAULT 0,
  Overs NUMERIC DEFAULT 0,
  Maidens INTEGER DEFAULT 0,
  BowlRuns INTEGER DEFAULT 0,
  Wickets INTEGER DEFAULT 0,
  Wides INTEGER DEFAULT 0,
  NoBalls INTEGER DEFAULT 0,
  Bowl4s INTEGER DEFAULT 0,
  Bowl6s INTEGER DEFAULT 0,
  Balls INTEGER DEFAULT 0,
  RemainingBalls INTEGER DEFAULT 0,
  Catches INTEGER DEFAULT 0,
  RunOuts INTEGER DEFAULT 0,
  Stumpings INTEGER DEFAULT 0,
  EventTime TEXT DEFAULT '00:00:00',
  TimeOut TEXT DEFAULT '00:00:00'
);

CREATE TABLE TeamStats (
  GameID INTEGER DEFAULT 0,
  TeamID INTEGER DEFAULT 0,
  InningsID INTEGER DEFAULT 0,
  Extras INTEGER DEFAULT 0,
  Wickets INTEGER DEFAULT 0,
  RunRate REAL DEFAULT 0
);

CREATE TABLE Extras (
  GameID INTEGER DEFAULT 0,
  TeamID INTEGER DEFAULT 0,
  InningsID INTEGER DEFAULT 0,
  Byes INTEGER DEFAULT 0,
  LegByes INTEGER DEFAULT 0,
  Penalties INTEGER DEFAULT 0
);

CREATE TABLE FOW (
  GameID INTEGER DEFAULT 0,
  TeamID INTEGER DEFAULT 0,
  InningsID INTEGER DEFAULT 0,
  EventID INTEGER DEFAULT 0,
  WicketNumber INTEGER DEFAULT 0,
  PlayerID INTEGER DEFAULT 0,
  Runs INTEGER DEFAULT 0
);

CREATE TABLE Partnerships (
  GameID INTEGER DEFAULT 0,
  TeamID INTEGER DEFAULT 0,
  InningsID INTEGER DEFAULT 0,
  EventID INTEGER DEFAULT 0,
  WicketNumber INTEGER DEFAULT 0,
  PlayerID INTEGER DEFAULT 0,
  PlayerRuns INTEGER DEFAULT 0,
  PlayerBalls INTEGER DEFAULT 0,
  TotalPartnershipRuns INTEGER DEFAULT 0,
  TotalPartnershipBalls INTEGER DEFAULT 0
);

-- ===== ball-by-ball logs: all three identical, same order as the code's ProfileEventLog =====
CREATE TABLE EventLog (
  GameID NUMERIC, EventID NUMERIC, InningsID NUMERIC, TeamID NUMERIC, BowlingTeamID NUMERIC,
  EventTypeID NUMERIC, PlayerIDBatting NUMERIC, PlayerIDBowling NUMERIC, UmpireID NUMERIC,
  EventTime TEXT, EventRuns NUMERIC, ZoneID NUMERIC, Over NUMERIC, Ball NUMERIC, BowlingAction TEXT,
  RunX FLOAT DEFAULT (0.0), RunY FLOAT DEFAULT (0.0), PitchPointID INT DEFAULT 0,
  NonFacingPlayerIDBatting INTEGER DEFAULT 0     -- ALTER main:623
);
CREATE TABLE MatchEventLog (
  GameID NUMERIC, EventID NUMERIC, InningsID NUMERIC, TeamID NUMERIC, BowlingTeamID NUMERIC,
  EventTypeID NUMERIC, PlayerIDBatting NUMERIC, PlayerIDBowling NUMERIC, UmpireID NUMERIC,
  EventTime TEXT, EventRuns NUMERIC, ZoneID NUMERIC, Over NUMERIC, Ball NUMERIC, BowlingAction TEXT,
  RunX FLOAT DEFAULT (0.0), RunY FLOAT DEFAULT (0.0), PitchPointID INT DEFAULT 0,
  NonFacingPlayerIDBatting INTEGER DEFAULT 0     -- ALTER main:624
);
CREATE TABLE TempEventLog (
  GameID NUMERIC, EventID NUMERIC, InningsID NUMERIC, TeamID NUMERIC, BowlingTeamID NUMERIC,
  EventTypeID NUMERIC, PlayerIDBatting NUMERIC, PlayerIDBowling NUMERIC, UmpireID NUMERIC,
  EventTime TEXT, EventRuns NUMERIC, ZoneID NUMERIC, Over NUMERIC, Ball NUMERIC, BowlingAction TEXT,
  RunX FLOAT DEFAULT (0.0), RunY FLOAT DEFAULT (0.0), PitchPointID INT DEFAULT 0,
  NonFacingPlayerIDBatting INTEGER DEFAULT 0     -- ALTER main:625
);

-- ===== per-event detail tables (Temp* twins must match column for column) =====
CREATE TABLE EventTypeCaught (
  GameID INTEGER, EventID INTEGER, InningsID INTEGER, TeamID INTEGER,
  CatchingPlayerID INTEGER DEFAULT 0, PlayerOutID INTEGER DEFAULT 0
);
CREATE TABLE TempEventTypeCaught (
  GameID INTEGER, EventID INTEGER, InningsID INTEGER, TeamID INTEGER,
  CatchingPlayerID INTEGER DEFAULT 0, PlayerOutID INTEGER DEFAULT 0
);
CREATE TABLE EventTypeRunOut (
  GameID INTEGER, EventID INTEGER, InningsID INTEGER, TeamID INTEGER, EventTypeID INTEGER DEFAULT 0,
  FieldingPlayerID1 INTEGER DEFAULT 0, FieldingPlayerID2 INTEGER DEFAULT 0,
  PlayerIDBatting INTEGER DEFAULT 0, Runs INTEGER DEFAULT 0, ZoneID INTEGER DEFAULT 0
);
CREATE TABLE TempEventTypeRunOut (
  GameID INTEGER, EventID INTEGER, InningsID INTEGER, TeamID INTEGER, EventTypeID INTEGER DEFAULT 0,
  FieldingPlayerID1 INTEGER DEFAULT 0, FieldingPlayerID2 INTEGER DEFAULT 0,
  PlayerIDBatting INTEGER DEFAULT 0, Runs INTEGER DEFAULT 0, ZoneID INTEGER DEFAULT 0
);
CREATE TABLE EventTypeRetired (
  GameID INTEGER, EventID INTEGER, InningsID INTEGER, TeamID INTEGER, EventTypeID INTEGER, PlayerIDBatting INTEGER
);
CREATE TABLE TempEventTypeRetired (
  GameID INTEGER, EventID INTEGER, InningsID INTEGER, TeamID INTEGER, EventTypeID INTEGER, PlayerIDBatting INTEGER
);
CREATE TABLE EventTypeRetiredHistory (
  GameID INTEGER, EventID INTEGER, InningsID INTEGER, TeamID INTEGER, EventTypeID INTEGER, PlayerIDBatting INTEGER,
  NewBattingNr INTEGER DEFAULT 0, ReturnEventID INTEGER DEFAULT 0
);
CREATE TABLE EventTypeTimedOut (
  GameID INTEGER, EventID INTEGER, InningsID INTEGER, TeamID INTEGER, EventTypeID INTEGER, PlayerIDBatting INTEGER
);
CREATE TABLE EventTypeOtherRuns (
  GameID INTEGER, EventID INTEGER, InningsID INTEGER, TeamID INTEGER,
  OverThrows INTEGER DEFAULT 0, Penalties INTEGER DEFAULT 0
);

CREATE TABLE BreaksInPlay (
  GameID INTEGER DEFAULT 0,
  InningsID INTEGER DEFAULT 0,
  BattingTeamID INTEGER DEFAULT 0,
  PlayerIDBatting INTEGER DEFAULT 0,
  TotalTime INTEGER DEFAULT 0
);
CREATE TABLE Notes (GameID INTEGER DEFAULT 0, BattingTeamID INTEGER DEFAULT 0);
CREATE TABLE SuperOverGame (
  GameID INTEGER DEFAULT 0,
  WinningTossTeamID INTEGER DEFAULT 0,
  FirstBatTeamID INTEGER DEFAULT 0,
  SecondBatTeamID INTEGER DEFAULT 0,
  WinningTeamID INTEGER DEFAULT 0
);
CREATE TABLE SuperOverPlayerStats (GameID INTEGER DEFAULT 0, TeamID INTEGER DEFAULT 0, PlayerID INTEGER DEFAULT 0);

-- ===== live scoring / misc: present code only DELETEs or touches one column =====
CREATE TABLE LiveScoring (BreaksInPlay TEXT DEFAULT '');
CREATE TABLE LiveScoringBatsmanOut (BatsmanOutID INTEGER DEFAULT 0);
CREATE TABLE LiveScoringBatsmanZones (              -- columns guessed from modlivescoring:556-564
  TeamID INTEGER DEFAULT 0, PlayerID INTEGER DEFAULT 0,
  Zone1 INTEGER DEFAULT 0, Zone2 INTEGER DEFAULT 0, Zone3 INTEGER DEFAULT 0,
  Zone4 INTEGER DEFAULT 0, Zone5 INTEGER DEFAULT 0, Zone6 INTEGER DEFAULT 0
);
CREATE TABLE LiveScoringErrorLog (ID INTEGER PRIMARY KEY);   -- no column referenced
CREATE TABLE LiveScoringSettings (ID INTEGER PRIMARY KEY);   -- no column referenced
CREATE TABLE Fixtures (ID INTEGER PRIMARY KEY);              -- no column referenced
CREATE TABLE League (ID INTEGER PRIMARY KEY);                -- no column referenced
CREATE TABLE MainLeague (ID INTEGER PRIMARY KEY);            -- no column referenced

-- ===== lookups =====
CREATE TABLE Season (
  SeasonID INTEGER PRIMARY KEY AUTOINCREMENT,
  Description TEXT DEFAULT ''
);
CREATE TABLE VenueDescription (
  VenueDescriptionID INTEGER PRIMARY KEY AUTOINCREMENT,
  Description TEXT DEFAULT '',
  DateModified TEXT DEFAULT '',
  ServerVenueDescriptionID INTEGER DEFAULT 0
);
CREATE TABLE Venue (VenueID INTEGER PRIMARY KEY, Description TEXT DEFAULT '');
CREATE TABLE GameType (GameTypeID INTEGER PRIMARY KEY, Description TEXT DEFAULT '');
CREATE TABLE EventType (EventTypeID INTEGER PRIMARY KEY, Description TEXT DEFAULT '');
CREATE TABLE HowOutTypes (HowOutID INTEGER PRIMARY KEY, HowOut TEXT DEFAULT '');
CREATE TABLE BreaksInPlayDescription (BreakID INTEGER PRIMARY KEY, BreakDescription TEXT DEFAULT '');

-- ===== reference rows =====
-- EventType 1-24 (30-49 are (re)inserted by main at every start; 11 is renamed by main anyway)
INSERT INTO EventType (EventTypeID, Description) VALUES (1, 'Dot Ball');
INSERT INTO EventType (EventTypeID, Description) VALUES (2, 'Runs');
INSERT INTO EventType (EventTypeID, Description) VALUES (3, 'Caught');             -- required text
INSERT INTO EventType (EventTypeID, Description) VALUES (4, 'Bowled');             -- required text
INSERT INTO EventType (EventTypeID, Description) VALUES (5, 'LBW');                -- required text
INSERT INTO EventType (EventTypeID, Description) VALUES (6, 'Run Out');            -- required text
INSERT INTO EventType (EventTypeID, Description) VALUES (7, 'Stumped');
INSERT INTO EventType (EventTypeID, Description) VALUES (8, 'Hit Wicket');
INSERT INTO EventType (EventTypeID, Description) VALUES (9, 'Timed Out');
INSERT INTO EventType (EventTypeID, Description) VALUES (10, 'Handled the Ball');
INSERT INTO EventType (EventTypeID, Description) VALUES (11, 'Retired Not Out');   -- set by main:1470
INSERT INTO EventType (EventTypeID, Description) VALUES (12, 'No Ball');
INSERT INTO EventType (EventTypeID, Description) VALUES (13, 'Wide');
INSERT INTO EventType (EventTypeID, Description) VALUES (14, 'Byes');
INSERT INTO EventType (EventTypeID, Description) VALUES (15, 'Leg Byes');
INSERT INTO EventType (EventTypeID, Description) VALUES (16, 'Other (16)');        -- unknown
INSERT INTO EventType (EventTypeID, Description) VALUES (17, 'No Ball Byes');
INSERT INTO EventType (EventTypeID, Description) VALUES (18, 'No Ball Leg Byes');
INSERT INTO EventType (EventTypeID, Description) VALUES (19, 'Other (19)');        -- unknown
INSERT INTO EventType (EventTypeID, Description) VALUES (20, 'Other (20)');        -- unknown
INSERT INTO EventType (EventTypeID, Description) VALUES (21, 'Obstructing the Field');
INSERT INTO EventType (EventTypeID, Description) VALUES (22, 'Hit the Ball Twice');
INSERT INTO EventType (EventTypeID, Description) VALUES (23, 'Retired Out');
INSERT INTO EventType (EventTypeID, Description) VALUES (24, 'Absent');

-- GameType 1-6 (11 'Hundreds' and 12 'Net Session' are inserted by main; 7 and 8 are deleted by main)
INSERT INTO GameType (GameTypeID, Description) VALUES (1, 'Limited Overs');
INSERT INTO GameType (GameTypeID, Description) VALUES (2, 'Single Innings Unlimited Overs');
INSERT INTO GameType (GameTypeID, Description) VALUES (3, 'Double Innings');
INSERT INTO GameType (GameTypeID, Description) VALUES (4, 'Twenty20');
INSERT INTO GameType (GameTypeID, Description) VALUES (5, 'Time Cricket');
INSERT INTO GameType (GameTypeID, Description) VALUES (6, 'Six-a-side');

-- Venue 1-2 (3 'Neutral' is inserted by main:895; ids must be contiguous)
INSERT INTO Venue (VenueID, Description) VALUES (1, 'Home');
INSERT INTO Venue (VenueID, Description) VALUES (2, 'Away');

-- HowOutTypes: only row 11 is referenced (main:1469 rewrites its text)
INSERT INTO HowOutTypes (HowOutID, HowOut) VALUES (11, 'Retired Not Out');

-- BreaksInPlayDescription: leave empty; main:1261-1271 deletes and refills 1-10 at every start.

