# SyncServer: syncserver. pnlsync holds the download form; syncserver shows it or the team list.
# name|kind|parent|text
lstteams|ListView|activity|
btndownloadfixtures|Button|activity|Download Fixtures
btndownloadteams|Button|activity|Download Teams
pnlsync|Panel|activity|
lbldescription|Label|pnlsync|
lblfixturedate|Label|pnlsync|Fixture Date
btngetdate|Button|pnlsync|Select a Date
lblregion|Label|pnlsync|Region
spnregion|Spinner|pnlsync|
lblstructure|Label|pnlsync|Structure
spnstructure|Spinner|pnlsync|
lblexportnotice|Label|pnlsync|
btnsync|Button|pnlsync|Sync
