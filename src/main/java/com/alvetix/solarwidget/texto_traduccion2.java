/*
 * Sets the display texts of other modules to versions chosen by the shared localizer. One static
 * entry point, _cargartextotraduccion, reaches every target module through the single cached
 * instance mostCurrent. It passes each fixed Spanish phrase to _starter._loc._localize and stores
 * the returned string in a numbered field of the module that shows it. Because the method only
 * writes fields, a module sees the localized texts only if it reads those fields after the call. A
 * failing lookup stops the run partway: fields assigned before the failure keep their new values
 * and the rest keep their old ones.
 */
package com.alvetix.solarwidget;

import anywheresoftware.b4a.BA;

/**
 * Holds no text of its own; it only links to other modules and copies localized strings into them.
 */
public class texto_traduccion2 {
    /**
     * The one instance through which every module field below is read; all static methods here go
     * through it rather than through an object passed in.
     */
    private static texto_traduccion2 mostCurrent = new texto_traduccion2();

    /**
     * Every module field starts null. _cargartextotraduccion dereferences _starter, _starter._loc
     * and each target module without checks, so these fields must hold instances before it runs,
     * or it throws a NullPointerException.
     */
    public anywheresoftware.b4a.keywords.Common __c = null;
    public b4a.example.dateutils _dateutils = null;
    public com.alvetix.solarwidget.main _main = null;
    public com.alvetix.solarwidget.starter _starter = null;
    public com.alvetix.solarwidget.solarw4x2 _solarw4x2 = null;
    public com.alvetix.solarwidget.solarw _solarw = null;
    public com.alvetix.solarwidget.act_inicial2 _act_inicial2 = null;
    public com.alvetix.solarwidget.calc_efemluna _calc_efemluna = null;
    public com.alvetix.solarwidget.act_efemerides _act_efemerides = null;
    public com.alvetix.solarwidget.snw _snw = null;
    public com.alvetix.solarwidget.sdialw _sdialw = null;
    public com.alvetix.solarwidget.rec_alarmaeventos _rec_alarmaeventos = null;
    public com.alvetix.solarwidget.act_analema_a _act_analema_a = null;
    public com.alvetix.solarwidget.act_coordenadas _act_coordenadas = null;
    public com.alvetix.solarwidget.act_dial _act_dial = null;
    public com.alvetix.solarwidget.act_eqt _act_eqt = null;
    public com.alvetix.solarwidget.act_event2 _act_event2 = null;
    public com.alvetix.solarwidget.act_info2 _act_info2 = null;
    public com.alvetix.solarwidget.act_listaefem _act_listaefem = null;
    public com.alvetix.solarwidget.act_mascara _act_mascara = null;
    public com.alvetix.solarwidget.act_tabla _act_tabla = null;
    public com.alvetix.solarwidget.act_trayect _act_trayect = null;
    public com.alvetix.solarwidget.calc_astro_m _calc_astro_m = null;
    public com.alvetix.solarwidget.configuracion _configuracion = null;
    public com.alvetix.solarwidget.dbutils _dbutils = null;
    public com.alvetix.solarwidget.gnomtools _gnomtools = null;
    public com.alvetix.solarwidget.httputils2service _httputils2service = null;
    public com.alvetix.solarwidget.xuiviewsutils _xuiviewsutils = null;
    public b4xcollections _b4xcollections = null;

    /**
     * Always throws, so callers cannot get an instance object from this module through this
     * method.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    // Fills the static UI text fields of the other modules with their localized versions.
    public static String  _cargartextotraduccion(BA ba) throws Exception{
// Each line reads _starter._loc again instead of caching it. The Spanish phrase is the lookup key,
// so editing its wording, accents or punctuation changes which translation is found. If _starter
// or _loc is null, this first line fails before any field is written.
mostCurrent._main._tt2  = mostCurrent._starter._loc ._localize ("Atención");
// "Hora Solar" is looked up again below for _solarw4x2._tt8 and _act_efemerides._tt66. Each call
// stores its own result, so the three fields can differ only if _localize returns different
// strings for the same key.
mostCurrent._solarw._tt3  = mostCurrent._starter._loc ._localize ("Hora Solar");
mostCurrent._act_inicial2._tt4  = mostCurrent._starter._loc ._localize ("EdT");
mostCurrent._act_inicial2._tt5  = mostCurrent._starter._loc ._localize ("Efemérides");
mostCurrent._act_inicial2._tt6  = mostCurrent._starter._loc ._localize ("Localización");
mostCurrent._act_inicial2._tt7  = mostCurrent._starter._loc ._localize ("Acerca de ...");
mostCurrent._solarw4x2._tt8  = mostCurrent._starter._loc ._localize ("Hora Solar");
// Keys here keep trailing "=" signs and trailing spaces (for example "CAM "), so the exact key,
// spaces included, must match the translation entry; trimming a space turns it into a different
// key.
mostCurrent._solarw4x2._tt9  = mostCurrent._starter._loc ._localize ("EdT=");
mostCurrent._solarw4x2._tt10  = mostCurrent._starter._loc ._localize ("Alt. Sol");
mostCurrent._solarw4x2._tt11  = mostCurrent._starter._loc ._localize ("Az. Sol=");
mostCurrent._solarw4x2._tt12  = mostCurrent._starter._loc ._localize ("(A)=");
mostCurrent._solarw4x2._tt13  = mostCurrent._starter._loc ._localize ("(V)=");
mostCurrent._solarw4x2._tt14  = mostCurrent._starter._loc ._localize ("CAM ");
mostCurrent._solarw4x2._tt15  = mostCurrent._starter._loc ._localize ("CNM ");
mostCurrent._solarw4x2._tt16  = mostCurrent._starter._loc ._localize ("CCM ");
mostCurrent._solarw4x2._tt17  = mostCurrent._starter._loc ._localize ("CAV ");
mostCurrent._solarw4x2._tt18  = mostCurrent._starter._loc ._localize ("CNV ");
mostCurrent._solarw4x2._tt19  = mostCurrent._starter._loc ._localize ("CCV ");
// These _tt12 to _tt19 belong to _act_inicial2 and are separate from the same-named fields of
// _solarw4x2 set just above. _act_inicial2 uses _tt4 to _tt7, then _tt12 to _tt35, with no _tt8 to
// _tt11.
mostCurrent._act_inicial2._tt12  = mostCurrent._starter._loc ._localize ("Analema");
mostCurrent._act_inicial2._tt13  = mostCurrent._starter._loc ._localize ("Tray. Sol");
mostCurrent._act_inicial2._tt14  = mostCurrent._starter._loc ._localize ("Obteniendo coordenadas");
// A full sentence works as a single key; its final period and accents are part of the match.
mostCurrent._act_inicial2._tt15  = mostCurrent._starter._loc ._localize ("Localización inhabilitada. Por favor active la localización o utilice otra opción para obtener las coordenadas.");
mostCurrent._act_inicial2._tt16  = mostCurrent._starter._loc ._localize ("Opciones");
// The trailing space stays in the key, so the translation entry must end with the same space.
mostCurrent._act_inicial2._tt17  = mostCurrent._starter._loc ._localize ("Localización solo con ");
mostCurrent._act_inicial2._tt18  = mostCurrent._starter._loc ._localize ("Parámetro pantalla inicio");
mostCurrent._act_inicial2._tt19  = mostCurrent._starter._loc ._localize ("Signo EdT");
mostCurrent._act_inicial2._tt20  = mostCurrent._starter._loc ._localize ("Salir y guardar?");
// Four keys name the two difference orders: _tt21 and _tt26 put TSV first, _tt22 and _tt31 put TSM
// first, each in its own field.
mostCurrent._act_inicial2._tt21  = mostCurrent._starter._loc ._localize ("TSV - TSM (Enero -)");
mostCurrent._act_inicial2._tt22  = mostCurrent._starter._loc ._localize ("TSM - TSV (Enero +)");
mostCurrent._act_inicial2._tt23  = mostCurrent._starter._loc ._localize ("Si");
mostCurrent._act_inicial2._tt24  = mostCurrent._starter._loc ._localize ("No");
mostCurrent._act_inicial2._tt25  = mostCurrent._starter._loc ._localize ("Información");
mostCurrent._act_inicial2._tt26  = mostCurrent._starter._loc ._localize ("(TSV-TSM)");
mostCurrent._act_inicial2._tt27  = mostCurrent._starter._loc ._localize ("No hay ninguna localización guardada");
mostCurrent._act_inicial2._tt28  = mostCurrent._starter._loc ._localize ("Localización en un favorito");
mostCurrent._act_inicial2._tt29  = mostCurrent._starter._loc ._localize ("Seleccione favorito");
mostCurrent._act_inicial2._tt30  = mostCurrent._starter._loc ._localize ("Localización seleccionada: ");
mostCurrent._act_inicial2._tt31  = mostCurrent._starter._loc ._localize ("(TSM-TSV)");
mostCurrent._act_inicial2._tt32  = mostCurrent._starter._loc ._localize ("Corr. Long.:");
mostCurrent._act_inicial2._tt33  = mostCurrent._starter._loc ._localize ("Lista Efem");
mostCurrent._act_inicial2._tt34  = mostCurrent._starter._loc ._localize ("Eventos");
mostCurrent._act_inicial2._tt35  = mostCurrent._starter._loc ._localize ("Notificaciones");
// _act_info2 takes the next numbers in sequence, _tt36 to _tt39.
mostCurrent._act_info2._tt36  = mostCurrent._starter._loc ._localize ("Calificar");
mostCurrent._act_info2._tt37  = mostCurrent._starter._loc ._localize ("Soporte y colaboración para la traducción");
mostCurrent._act_info2._tt38  = mostCurrent._starter._loc ._localize ("Novedades");
mostCurrent._act_info2._tt39  = mostCurrent._starter._loc ._localize ("Ayuda en línea");
// _act_efemerides holds _tt40 to _tt79 with no gaps. "Efemérides" was also looked up for
// _act_inicial2._tt5 and is stored again here.
mostCurrent._act_efemerides._tt40  = mostCurrent._starter._loc ._localize ("Efemérides");
mostCurrent._act_efemerides._tt41  = mostCurrent._starter._loc ._localize ("Ángulo Horario");
mostCurrent._act_efemerides._tt42  = mostCurrent._starter._loc ._localize ("Longitud");
mostCurrent._act_efemerides._tt43  = mostCurrent._starter._loc ._localize ("Altura del Sol (Ap)");
mostCurrent._act_efemerides._tt44  = mostCurrent._starter._loc ._localize ("Acimut del Sol");
mostCurrent._act_efemerides._tt45  = mostCurrent._starter._loc ._localize ("Ascensión Recta");
mostCurrent._act_efemerides._tt46  = mostCurrent._starter._loc ._localize ("Declinación");
mostCurrent._act_efemerides._tt47  = mostCurrent._starter._loc ._localize ("Crep. Astr. mat.");
mostCurrent._act_efemerides._tt48  = mostCurrent._starter._loc ._localize ("Crep. Astr. vesp.");
mostCurrent._act_efemerides._tt49  = mostCurrent._starter._loc ._localize ("Crep. Náutico mat.");
mostCurrent._act_efemerides._tt50  = mostCurrent._starter._loc ._localize ("Crep. Náutico vesp.");
mostCurrent._act_efemerides._tt51  = mostCurrent._starter._loc ._localize ("Crep. Civil mat.");
mostCurrent._act_efemerides._tt52  = mostCurrent._starter._loc ._localize ("Crep. Civil vesp.");
mostCurrent._act_efemerides._tt53  = mostCurrent._starter._loc ._localize ("Orto");
mostCurrent._act_efemerides._tt54  = mostCurrent._starter._loc ._localize ("Tránsito");
mostCurrent._act_efemerides._tt55  = mostCurrent._starter._loc ._localize ("Ocaso");
mostCurrent._act_efemerides._tt56  = mostCurrent._starter._loc ._localize ("Duración del día");
mostCurrent._act_efemerides._tt57  = mostCurrent._starter._loc ._localize ("Ecuación del Tiempo");
mostCurrent._act_efemerides._tt58  = mostCurrent._starter._loc ._localize ("Día Juliano");
mostCurrent._act_efemerides._tt59  = mostCurrent._starter._loc ._localize ("T. Sidéreo Local");
mostCurrent._act_efemerides._tt60  = mostCurrent._starter._loc ._localize ("Corrección por Long.");
mostCurrent._act_efemerides._tt61  = mostCurrent._starter._loc ._localize ("Sombra proy.");
mostCurrent._act_efemerides._tt62  = mostCurrent._starter._loc ._localize ("Equinoccio Marzo");
mostCurrent._act_efemerides._tt63  = mostCurrent._starter._loc ._localize ("Solsticio Junio");
mostCurrent._act_efemerides._tt64  = mostCurrent._starter._loc ._localize ("Equinoccio Sept.");
mostCurrent._act_efemerides._tt65  = mostCurrent._starter._loc ._localize ("Solsticio Dic.");
mostCurrent._act_efemerides._tt66  = mostCurrent._starter._loc ._localize ("Hora Solar");
// A one-letter key is still passed through _localize, so the letter it returns depends on the
// translation entry.
mostCurrent._act_efemerides._tt67  = mostCurrent._starter._loc ._localize ("S");
mostCurrent._act_efemerides._tt68  = mostCurrent._starter._loc ._localize ("Distancia");
mostCurrent._act_efemerides._tt69  = mostCurrent._starter._loc ._localize ("Meridiano TZ");
mostCurrent._act_efemerides._tt70  = mostCurrent._starter._loc ._localize ("Hora babilónica");
mostCurrent._act_efemerides._tt71  = mostCurrent._starter._loc ._localize ("Hora itálica");
mostCurrent._act_efemerides._tt72  = mostCurrent._starter._loc ._localize ("Altura del Sol");
mostCurrent._act_efemerides._tt73  = mostCurrent._starter._loc ._localize ("Long. ap. Sol");
mostCurrent._act_efemerides._tt74  = mostCurrent._starter._loc ._localize ("T. Solar Verdadero");
mostCurrent._act_efemerides._tt75  = mostCurrent._starter._loc ._localize ("T. Solar Medio");
mostCurrent._act_efemerides._tt76  = mostCurrent._starter._loc ._localize ("Acimut sombra (N)");
// This key is English text rather than Spanish; it is looked up exactly like the others, so its
// translation entry must use this English wording.
mostCurrent._act_efemerides._tt77  = mostCurrent._starter._loc ._localize ("Time Zone Offset");
mostCurrent._act_efemerides._tt78  = mostCurrent._starter._loc ._localize ("Hora Temporal");
mostCurrent._act_efemerides._tt79  = mostCurrent._starter._loc ._localize ("Perihelio");
// _act_eqt uses its own prefix, _tte1 to _tte9, separate from the _tt series.
mostCurrent._act_eqt._tte1  = mostCurrent._starter._loc ._localize ("Sol Verdadero");
mostCurrent._act_eqt._tte2  = mostCurrent._starter._loc ._localize ("Sol Medio");
mostCurrent._act_eqt._tte3  = mostCurrent._starter._loc ._localize ("Ayuda");
mostCurrent._act_eqt._tte4  = mostCurrent._starter._loc ._localize ("Cerrar");
// The key ends in a colon and a space, and these are kept in the lookup.
mostCurrent._act_eqt._tte5  = mostCurrent._starter._loc ._localize ("Archivo guardado como: ");
mostCurrent._act_eqt._tte6  = mostCurrent._starter._loc ._localize ("Excentricidad");
mostCurrent._act_eqt._tte7  = mostCurrent._starter._loc ._localize ("Oblicuidad");
mostCurrent._act_eqt._tte8  = mostCurrent._starter._loc ._localize ("Ángulo Horario Sol verdadero");
mostCurrent._act_eqt._tte9  = mostCurrent._starter._loc ._localize ("Componentes");
// _act_event2 uses the same _tte prefix as _act_eqt, but its numbers start at 20, so the two sets
// share no field names within the same module.
mostCurrent._act_event2._tte20  = mostCurrent._starter._loc ._localize ("Faltan coordenadas");
mostCurrent._act_event2._tte21  = mostCurrent._starter._loc ._localize ("Altura Sol fuera de rango");
mostCurrent._act_event2._tte22  = mostCurrent._starter._loc ._localize ("No hay eventos");
mostCurrent._act_event2._tte23  = mostCurrent._starter._loc ._localize ("NOTIFICACIONES");
mostCurrent._act_event2._tte24  = mostCurrent._starter._loc ._localize ("Para mejorar la fiabilidad y precisión de las notificaciones es conveniente añadir a la pantalla de inicio el widget Solar Notif.");
mostCurrent._act_event2._tte25  = mostCurrent._starter._loc ._localize ("No volver a mostrar");
// _act_coordenadas continues the _tt series at _tt80 to _tt82. "Localización" was also used for
// _act_inicial2._tt6.
mostCurrent._act_coordenadas._tt80  = mostCurrent._starter._loc ._localize ("Localización");
mostCurrent._act_coordenadas._tt81  = mostCurrent._starter._loc ._localize ("Nombre:");
mostCurrent._act_coordenadas._tt82  = mostCurrent._starter._loc ._localize ("Borrar ");
// _act_mascara has its own _ttm01 to _ttm10 series. "Nombre:" repeats _act_coordenadas._tt81 and
// "Atención" repeats _main._tt2, each stored again in this module.
mostCurrent._act_mascara._ttm01  = mostCurrent._starter._loc ._localize ("Máscara");
mostCurrent._act_mascara._ttm02  = mostCurrent._starter._loc ._localize ("Nombre:");
mostCurrent._act_mascara._ttm03  = mostCurrent._starter._loc ._localize ("Hay un valor nulo");
mostCurrent._act_mascara._ttm04  = mostCurrent._starter._loc ._localize ("Atención");
mostCurrent._act_mascara._ttm05  = mostCurrent._starter._loc ._localize ("La elevación del primer punto debe ser 0");
mostCurrent._act_mascara._ttm06  = mostCurrent._starter._loc ._localize ("Introduzca un nombre para la máscara");
mostCurrent._act_mascara._ttm07  = mostCurrent._starter._loc ._localize ("Declinación gnomónica");
mostCurrent._act_mascara._ttm08  = mostCurrent._starter._loc ._localize ("Límites de iluminación");
mostCurrent._act_mascara._ttm09  = mostCurrent._starter._loc ._localize ("Máscara de horizonte");
mostCurrent._act_mascara._ttm10  = mostCurrent._starter._loc ._localize ("No puede ser un fichero Excel");
// _act_listaefem takes _tt90 to _tt98, so numbers _tt83 to _tt89 are not assigned by this method.
mostCurrent._act_listaefem._tt90  = mostCurrent._starter._loc ._localize ("Fecha");
mostCurrent._act_listaefem._tt91  = mostCurrent._starter._loc ._localize ("Hora");
mostCurrent._act_listaefem._tt92  = mostCurrent._starter._loc ._localize ("Az orto");
mostCurrent._act_listaefem._tt93  = mostCurrent._starter._loc ._localize ("Az ocaso");
mostCurrent._act_listaefem._tt94  = mostCurrent._starter._loc ._localize ("Intervalo");
mostCurrent._act_listaefem._tt95  = mostCurrent._starter._loc ._localize ("Parámetro");
mostCurrent._act_listaefem._tt96  = mostCurrent._starter._loc ._localize ("Inicio");
mostCurrent._act_listaefem._tt97  = mostCurrent._starter._loc ._localize ("Fin");
mostCurrent._act_listaefem._tt98  = mostCurrent._starter._loc ._localize ("Calcular");
// _act_dial receives the only value written to that module here.
mostCurrent._act_dial._ttd1  = mostCurrent._starter._loc ._localize ("Reloj astronómico");
// The empty string is the only return value; callers get no count or status, and a failure shows
// up as a thrown exception.
return "";
    }

/**
 * Declares no globals and has no effect; it only returns an empty string.
 */
public static String  _process_globals() throws Exception{
return "";
    }
}
