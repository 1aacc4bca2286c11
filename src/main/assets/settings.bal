# Settings: settings.
# name|kind|parent|text
lblnoballvalue|Label|activity|No Ball Value
spnnoballvalue|Spinner|activity|
lblwideballvalue|Label|activity|Wide Ball Value
spnwideballvalue|Spinner|activity|
lblendinningswickets|Label|activity|End Innings Wickets
spnendinningswickets|Spinner|activity|
lblendoverballs|Label|activity|End Over Balls
spnendoverballs|Spinner|activity|
chkexcludenoballwideball|CheckBox|activity|Exclude No Ball/Wide Ball
lblcountry|Label|activity|Country
spncountry|Spinner|activity|
lblregion|Label|activity|Region
spnregion|Spinner|activity|
lblstructure|Label|activity|Structure
spnstructure|Spinner|activity|
lbllivescoringversion|Label|activity|Live Scoring Version
spnlivescoringversion|Spinner|activity|
btnok|Button|activity|OK
