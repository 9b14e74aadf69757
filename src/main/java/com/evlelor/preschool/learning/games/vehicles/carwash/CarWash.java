/*
 * Holds six int values fixed at construction: the clean picture, the dirt, mud, foam and water
 * layers, and a sound. Each one is returned by its own getter, and there are no setters.
 */
package com.evlelor.preschool.learning.games.vehicles.carwash;

/** A vehicle of the car wash: its clean picture, its dirt, mud, foam and water layers, and its sound. */
public class CarWash {
    private final int vehicle;
    private final int vehicleDirt;
    private final int vehicleMud;
    private final int vehicleFoam;
    private final int vehicleWater;
    private final int sound;

    /**
     * All six parameters are ints, so the compiler cannot catch a swapped pair. The order must be
     * vehicle, dirt, mud, foam, water, sound.
     */
    public CarWash(int vehicle, int vehicleDirt, int vehicleMud, int vehicleFoam, int vehicleWater, int sound) {
        this.vehicle = vehicle;
        this.vehicleDirt = vehicleDirt;
        this.vehicleMud = vehicleMud;
        this.vehicleFoam = vehicleFoam;
        this.vehicleWater = vehicleWater;
        this.sound = sound;
    }

    public int getVehicle() {
        return vehicle;
    }

    public int getVehicleDirt() {
        return vehicleDirt;
    }

    public int getVehicleMud() {
        return vehicleMud;
    }

    public int getVehicleFoam() {
        return vehicleFoam;
    }

    public int getVehicleWater() {
        return vehicleWater;
    }

    public int getSound() {
        return sound;
    }
}
