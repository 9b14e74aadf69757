package com.evlelor.preschool.learning.games.animals;

class FarmvsjungleActivity$1 implements Runnable {

    @Override
    public void run() {
        throw null;
    }
}
