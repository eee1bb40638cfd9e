#!/bin/sh -e
C=node_modules/@capacitor/android/capacitor/src/main M=src/main T=target
npm ci -s
mkdir -p $M/assets
java -jar /usr/share/java/ivy.jar -warn -ivy ivy.xml -types jar aar bundle -retrieve "$T/lib/[artifact]-[revision].[ext]"
for a in $T/lib/*.aar; do d=${a%.aar}; unzip -qo $a -d $d; mv $d/classes.jar $d.jar; done
sed -i 's/<id /<item type="id" /' $T/lib/*/res/values/values.xml
aapt package -fm --auto-add-overlay -M $M/AndroidManifest.xml -I $T/lib/android-all-*.jar $(printf ' -S %s' $M/res $C/res $T/lib/*/res) \
-A $M/assets -A $C/assets -F $T/app.apk -J $T --custom-package com.getcapacitor.android \
--extra-packages $(sed -nE 's/.*package="([^"]+).*/\1/p' $T/lib/*/AndroidManifest.xml | paste -sd:)
javac -d $T/classes -cp "$T/lib/*" $(find src $C/java $T -name '*.java')
java -cp "src/test/resources:$T/classes:$T/lib/*" org.junit.runner.JUnitCore kg.tabyp.app.MainActivityTest
