# Officials: officials.
# name|kind|parent|text
lblhomecaptain|Label|activity|Home Captain
spnhomecaptain|Spinner|activity|
lblawaycaptain|Label|activity|Away Captain
spnawaycaptain|Spinner|activity|
lblhomewickey|Label|activity|Home Wicket Keeper
spnhomewickey|Spinner|activity|
lblawaywickey|Label|activity|Away Wicket Keeper
spnawaywickey|Spinner|activity|
lblumpire1|Label|activity|Umpire 1
spnumpire1|Spinner|activity|
lblumpire2|Label|activity|Umpire 2
spnumpire2|Spinner|activity|
lblhomescorer|Label|activity|Home Scorer
spnhomescorer|Spinner|activity|
lblawayscorer|Label|activity|Away Scorer
spnawayscorer|Spinner|activity|
lbltoss|Label|activity|Toss Won By
spntosswonby|Spinner|activity|
radbat|RadioButton|activity|Bat
radbowl|RadioButton|activity|Bowl
btnsavegame|Button|activity|Save Game
btnstartgame|Button|activity|Start Game
