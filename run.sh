#!/bin/bash
# Starts the program as its users run it here: the server stand-in (stubs/backend), then the app
# under Robolectric from the manifest's launcher activity. Prints the screen after start and after
# each step, and saves PNGs in target/screens. Steps, as arguments (KEY: a view's id name or text,
# found only where a finger reaches: the top screen and the dialogs and popups over it, else the
# step fails; KEY#N: the N-th visible match, topmost window first, then layout order):
#   tap:KEY[#N]             a touch at the view's centre          tap:tv_room_name#2
#   longpress:KEY[#N]       a touch held past the long-press time longpress:hi+there
#   drag:KEY[#N]:DX,DY      a touch at the view's centre moved by DX,DY dp, then lifted
#                                                                 drag:slice_room_pager:-300,0
#   longdrag:KEY[#N]:DX,DY  the same drag after a long press      longdrag:iv_pic:120,0
#   scroll:KEY[#N]          swipes until the view is on screen    scroll:ll_setting
#   pull:down, pull:up[:N]  drags the refresh layout              pull:up:3
#   type:ID=TEXT            types into a text field               type:et_search_content=Bram
#   back, home, wait:MS     the back key; the home key (the app goes to the background); lets
#                           time pass                             wait:2000
#   notification:TEXT       taps the posted notification holding TEXT   notification:Bram
#   as:USERID:KEY[:FORM]    another seed user calls a server key  as:10002:voice_join:room_id=700002
#   allow, deny             answers the system's permission dialog allow
# e.g. ./run.sh tap:btn_agree wait:2000
set -euo pipefail
cd "$(dirname "$0")"
steps=$(IFS=';'; echo "$*")
./build.sh -Dtest=host.Run -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false \
  "-Dsteps=$steps" -Dsurefire.useFile=false -DredirectTestOutputToFile=false
